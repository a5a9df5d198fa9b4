package com.mobile.gro247.newux.view.cart

// Handles flat discount coupon message
private suspend fun BaseCartViewFragmentNEWUXVI.handleApplyCouponMessage(couponMessage: String) {
    // Mark data as ready to update in cache
    preferences.saveToUpdateHomeCartInfo(true)
    preferences.saveToUpdateNoResultCartInfo(true)
    preferences.saveToUpdateAlternateCartInfo(true)
    preferences.saveToUpdateProductCartInfo(true)
    preferences.saveToUpdateOffersCartInfo(true)

    // Unlike the response handler, this always hides progress and never reloads the cart.
    showCouponMessage(couponMessage)
    showProgress(false)
}
