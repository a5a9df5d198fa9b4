/*
 * Removes the product grid from layout and leaves the no-result text as it is.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.setGone

internal fun UnboxSmartListPageActivity.onRecyclerHidden(text: String) {
    binding.productRecyclerView.setGone()
}
