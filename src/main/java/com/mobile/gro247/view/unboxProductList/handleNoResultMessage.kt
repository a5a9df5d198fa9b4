package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils2

/**
 * Shows the no-result text and hides the product grid.
 */
internal fun UnboxSmartListPageActivity.handleNoResultMessage(message: String) {
    AppUtils2.setVisible(binding.tvNoResult)
    AppUtils2.setGone(binding.productRecyclerView)
}
