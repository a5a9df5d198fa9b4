package com.mobile.gro247.newux.view.offers.newoffers

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.RemoveCouponFromCart

/**
 * Handles the remove-coupon response. When the response identifies a cart, shows the removal
 * message with the page coupon code and reloads the cart.
 */
internal fun VietnamOfferActivity.showRemoveSuccess(cart: RemoveCouponFromCart?) {
    // Flags are set even when the response lacks a cart id.
    preferences.saveToUpdateHomeCartInfo(true)
    preferences.saveToUpdateNoResultCartInfo(true)
    preferences.saveToUpdateAlternateCartInfo(true)
    preferences.saveToUpdateProductCartInfo(true)
    // Without a cart id nothing is shown, no reload is made and the loader is left as it is.
    if (cart?.removeCouponFromCart?.cart?.id != null) {
        val couponText = getString(
            R.string.new_coupon_applied_removed,
            pageCoupons?.coupon_code ?: "",
        )
        showCouponsError(couponText)
        viewModel.fetchCartDetails()
    }
}
