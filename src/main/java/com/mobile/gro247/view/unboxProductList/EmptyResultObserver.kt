/*
 * Shows the no-result text and removes the product grid from layout, regardless of the text passed
 * in.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible

internal fun UnboxSmartListPageActivity.onEmptyResultStateChanged(text: String) {
    binding.tvNoResult.setVisible()
    binding.productRecyclerView.setGone()
}
