/*
 * Puts the screen into its no-result state when smart list loading fails, hiding the loader,
 * count, product list and select-all controls.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View

internal suspend fun UnboxSmartListPageActivity.handleSmartListError(
    it: String
) {
    setLoaderVisible(false)
    binding.txtSearchResultCount.visibility = View.GONE
    binding.productRecyclerView.visibility =View.GONE
    binding.tvNoResult.visibility = View.VISIBLE
    binding.tvSelectAll.visibility = View.GONE
    binding.checkBoxSelectAll.visibility = View.GONE
}
