/*
 * Click listener that closes one of two popup kinds, chosen by the integer type code passed in
 * with the object to close.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** DismissOnClickListener
* Close/Dismiss popup
*/
class DismissOnClickListener(private val fragment: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 treats the held object as the PLP filter fragment and any other type as a plain
        // BottomSheetDialog; the cast is unchecked, so an object that does not match its code
        // throws on click.
        when (type) {
            0 -> (fragment as UnBoxPLPFilterBottomSheetDialogFragment).dismiss()
            else -> (fragment as BottomSheetDialog).dismiss()
        }
    }
}
