/*
 * Dismisses the held filter bottom sheet dialog whenever the view it is attached to is clicked.
 */
package com.mobile.gro247.view.home

import android.view.View
import com.mobile.gro247.view.unboxProductList.UnBoxPLPFilterBottomSheetDialogFragment

class DismissClickListener(val unboxPLPFilterBottomSheetDialogFragment: UnBoxPLPFilterBottomSheetDialogFragment) : View.OnClickListener
{
    override fun onClick(view: View?) {
        unboxPLPFilterBottomSheetDialogFragment.dismiss()
    }

}
