/*
 * Suspending extension whose only work is calling the view model's getCouponResponse.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.getCouponResponse1() {
    getCouponResponse()
}
