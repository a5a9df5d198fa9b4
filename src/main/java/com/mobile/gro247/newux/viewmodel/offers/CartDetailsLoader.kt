package com.mobile.gro247.newux.viewmodel.offers

/**
 * Loads the offer page coupons.
 */
internal suspend fun NewOffersViewModel.loadCartDetails() {
    // The loader's name speaks of cart details, yet it only requests the offer page coupons.
    getOfferPageCoupons()
}
