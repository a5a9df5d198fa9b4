/*
 * Switches the screen to its no-results state: suggestions, the product list, the select-all row
 * and the toolbar search bar are hidden, and the no-result layout is shown.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View

internal fun UnboxProductListPageActivity.showNoSearchResults(message: String) {
    binding.searchSuggestionText.visibility = View.GONE
    binding.productRecyclerView.visibility = View.GONE
    binding.noResultLayout.visibility = View.VISIBLE
    resetSearchViews()
    binding.selectAllLayout.visibility = View.GONE
    binding.checkBoxSelectAll.visibility = View.GONE
    getBaseBinding().toolbar.searchBar.visibility = View.GONE
}
