/*
 * Hides the loader on a search-with-fallback response and reads the fallback query and the
 * original query from its metadata.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce

fun OffersBaseActivityNewUx.onSearchFallbackResponse(searchWithFallbackResponce: SearchWithFallbackResponce) {
    setLoaderVisible(false)
    val fallbackQuery = searchWithFallbackResponce.searchMetaData?.fallback?.q
    val originalQuery = searchWithFallbackResponce.searchMetaData?.fallback?.original?.q
}
