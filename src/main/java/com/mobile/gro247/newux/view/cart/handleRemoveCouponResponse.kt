/*
 * Sets five update-cart-info preference flags, then shows a removal message with the coupon
 * field's text and reloads cart information when the response carries a cart id.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.RemoveCouponFromCart

// Handles remove coupon response
private suspend fun BaseCartViewFragmentNEWUXVI.handleRemoveCouponResponse(removeCouponResponse: RemoveCouponFromCart?) {
    // Mark data as ready to update in cache
    preferences.saveToUpdateHomeCartInfo(true)
    preferences.saveToUpdateNoResultCartInfo(true)
    preferences.saveToUpdateAlternateCartInfo(true)
    preferences.saveToUpdateProductCartInfo(true)
    preferences.saveToUpdateOffersCartInfo(true)

    // A null response or any missing link in this chain counts as not removed, and then nothing is
    // shown.
    val couponRemoved = removeCouponResponse?.removeCouponFromCart?.cart?.id != null

    if (couponRemoved) {
        showCouponSuccessMessage(getString(R.string.new_coupon_applied_removed, binding.couponView.couponCode.text.toString()))
        viewModel.getCartInformation()
    }
}
