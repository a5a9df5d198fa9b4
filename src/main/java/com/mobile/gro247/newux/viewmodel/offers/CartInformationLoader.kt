package com.mobile.gro247.newux.viewmodel.offers

/**
 * Fetches current cart information.
 */
internal suspend fun NewOffersViewModel.loadCartInformation() {
    // Delegates to the view model's cart request, so this loader adds no work of its own.
    performGetCartInformation()
}
