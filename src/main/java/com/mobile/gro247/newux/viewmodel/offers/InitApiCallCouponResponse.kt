/*
 * Suspending view model extension that only delegates to getCouponResponse.
 */
package com.mobile.gro247.newux.viewmodel.offers

suspend fun VietnamOffersViewModel.initApiCallCouponResponse() {
    getCouponResponse()
}
