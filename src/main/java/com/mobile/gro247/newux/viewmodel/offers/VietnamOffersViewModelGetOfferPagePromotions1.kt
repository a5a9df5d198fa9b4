/*
 * Suspending wrapper whose only work is calling the view model's getOfferPagePromotions.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.getOfferPagePromotions1() {
    getOfferPagePromotions()
}
