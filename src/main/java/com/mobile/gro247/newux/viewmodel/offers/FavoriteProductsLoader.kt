package com.mobile.gro247.newux.viewmodel.offers

/**
 * Fetches user favorite products.
 */
internal suspend fun NewOffersViewModel.loadFavoriteProducts() {
    // Delegates straight to the view model's favorite-products request.
    requestFavoriteProducts()
}
