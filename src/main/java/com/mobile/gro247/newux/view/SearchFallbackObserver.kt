/*
 * Hides the loader when a search-with-fallback response arrives and reads the fallback query and
 * its original query from the metadata.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce

private suspend fun SmartlistBaseActivityNewUx.handleSearchFallback(responce: SearchWithFallbackResponce) {
    setLoader(false)
    val q = responce?.searchMetaData?.fallback?.q
    val originalq = responce?.searchMetaData?.fallback?.original?.q
}
