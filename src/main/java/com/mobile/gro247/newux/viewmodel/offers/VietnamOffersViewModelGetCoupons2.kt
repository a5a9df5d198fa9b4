/*
 * Only calls getCouponResponse on the view model, the same call getCouponResponse1 makes.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.getCoupons2() {
    getCouponResponse()
}
