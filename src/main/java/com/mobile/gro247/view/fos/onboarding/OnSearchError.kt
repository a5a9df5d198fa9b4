/*
 * Clears the stored search response, then redraws the search results.
 */
package com.mobile.gro247.view.fos.onboarding

private suspend fun OutletLandingScreenActivity.onSearchError(message: String) {
    searchResponse = null
    updateSearchResults()
}
