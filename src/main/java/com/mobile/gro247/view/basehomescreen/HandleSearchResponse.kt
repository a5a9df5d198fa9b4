/*
 * Chooses how to carry on with a search after a fallback-aware search response, based on whether
 * it returned any products.
 */
package com.mobile.gro247.view.basehomescreen

import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce

internal fun BaseHomeScreen.handleSearchResponse(responce: SearchWithFallbackResponce) {
    showLoader(false)
    // Fallback and original queries are read but not used further
    val fallbackQuery = responce.searchMetaData?.fallback?.q
    val originalQuery = responce.searchMetaData?.fallback?.original?.q
    // Holds the returned product list itself, not a flag.
    val isSearchEndpoint = responce.response?.products
    // With one or more products, the text now in the app bar field goes to searchProducts; a null
    // or empty list sends that same text to the view model instead.
    if (isSearchEndpoint?.isNotEmpty() == true) {
        val query = binding.incAppbar.autoCompleteText.text.toString()
        searchProducts(query)
    } else {
        viewModel().onSearchSubmitted(binding.incAppbar.autoCompleteText.text.toString())
    }
}
