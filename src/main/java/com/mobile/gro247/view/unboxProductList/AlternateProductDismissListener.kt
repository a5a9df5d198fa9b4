/*
 * Click listener that dismisses the given alternate-product fragment whenever the view it is
 * attached to is tapped.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View

class AlternateProductDismissListener(private val fragment: UnBoxAlternateProductFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
