package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveCouponFromCart

/**
 * Clears the applied coupon and reloads the cart and Gro points
 */
private suspend fun BaseCartViewFragmentNEWUXVI.clearGroPointsAndRefresh(removeCouponResponse: RemoveCouponFromCart) {
    // Preferences are cleared before the reloads so the refreshed cart reads no stale coupon code.
    preferences.clearCartAppliedCouponCode()
    preferences.saveCart(true)
    preferences.saveToUpdateCartInfo(true)

    // The response parameter is never read; both reloads always run.
    viewModel.getCartInformation()
    viewModel.getLoyalCustomer()
}
