/*
 * Shows the fragment's empty state by hiding the recycler list and making the empty text visible.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import com.mobile.gro247.utility.AppUtils

internal fun UnBoxAlternateProductFragment.initView(s: String) {
    AppUtils.setGone(recyclerView)
    emptyText.visibility = View.VISIBLE
}
