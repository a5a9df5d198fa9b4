/*
 * When a suggestion is chosen, it requests products matching that text in best seller ascending
 * order. It then clears the shared suggestions and refreshes the adapter.
 */
package com.mobile.gro247.view.basehomescreen

import android.view.View
import android.widget.AdapterView
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

/**
 * Extracted from BaseHomeScreen.kt
 */
class SearchSuggestionSelectListener(private val screen: BaseHomeScreen) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        screen.viewModel.openProductList(ProductQueryType(PRODUCTSORT.BEST_SELLER_SORT_ASC, parent?.getItemAtPosition(position).toString()), isSuggestedItem = true)
        screen.searchSuggestions.clear()
        // Must follow the clear so the adapter shows the empty list.
        screen.autoSuggestAdapter?.notifyDataSetChanged()
    }
}
