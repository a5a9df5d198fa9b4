/*
 * Opens a product list for a tapped search suggestion, sorted best seller ascending. It then
 * empties the suggestion list and notifies the adapter so the dropdown drops it.
 */
package com.mobile.gro247.view.basehomescreen

import android.view.View
import android.widget.AdapterView
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

/**
 * Extracted from BaseHomeScreen.kt
 */
class SearchSuggestionClickListener(private val screen: BaseHomeScreen) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The tapped item's string form becomes the search text.
        screen.viewModel.openProductList(ProductQueryType(PRODUCTSORT.BEST_SELLER_SORT_ASC, parent?.getItemAtPosition(position).toString()), isSuggestedItem = true)
        screen.searchSuggestions.clear()
        screen.autoSuggestAdapter?.notifyDataSetChanged()
    }
}
