/*
 * Only calls getOfferPagePromotions, the same call getOfferPagePromotions1 makes.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.initApiCall3() {
        getOfferPagePromotions()
    }
