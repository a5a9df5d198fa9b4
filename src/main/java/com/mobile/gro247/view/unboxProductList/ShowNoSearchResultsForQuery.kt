/*
 * Puts the screen into the no-results state with the same steps as showNoSearchResults. It hides
 * suggestions, the list, the select-all row and the toolbar search bar, and shows the no-result
 * layout.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View

internal fun UnboxProductListPageActivity.showNoSearchResultsForQuery(message: String) {
    binding.searchSuggestionText.visibility = View.GONE
    binding.productRecyclerView.visibility = View.GONE
    binding.noResultLayout.visibility = View.VISIBLE
    resetSearchViews()
    binding.selectAllLayout.visibility = View.GONE
    binding.checkBoxSelectAll.visibility = View.GONE
    getBaseBinding().toolbar.searchBar.visibility = View.GONE
}
