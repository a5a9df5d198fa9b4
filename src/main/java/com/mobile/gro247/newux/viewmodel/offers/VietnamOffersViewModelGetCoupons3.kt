/*
 * Only calls performGetCartInformation on the view model, with no other work.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.getCoupons3() {
    performGetCartInformation()
}
