/*
 * Hides the loader on a search-with-fallback response and reads its fallback and original query
 * strings.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce

fun PLPBaseActivityNewUx.onSearchWithFallbackResponse(it: SearchWithFallbackResponce) {
    showBaseLoader(false)
    val fallbackChecker = it!!.searchMetaData?.fallback?.q
    val originalSearch = it.searchMetaData?.fallback?.original?.q

}
