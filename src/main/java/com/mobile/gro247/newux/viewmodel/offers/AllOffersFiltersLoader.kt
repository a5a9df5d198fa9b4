package com.mobile.gro247.newux.viewmodel.offers

/**
 * Loads the offers hero banner.
 */
internal suspend fun NewOffersViewModel.loadAllOffersFilters() {
    // The loader's name speaks of filters, yet all it does is request the offers hero banner.
    getOfferHeroBanner()
}
