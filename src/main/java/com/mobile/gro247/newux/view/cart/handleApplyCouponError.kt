package com.mobile.gro247.newux.view.cart

// Handles error response for coupon application
suspend fun BaseCartViewFragmentNEWUXVI.handleApplyCouponError(errorMessage: String) {
    // Shows the message first, then hides progress.
    showCouponMessage(errorMessage)
    showProgress(false)
}
