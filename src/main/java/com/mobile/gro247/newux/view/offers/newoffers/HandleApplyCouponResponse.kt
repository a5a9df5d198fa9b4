package com.mobile.gro247.newux.view.offers.newoffers

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse

/**
 * Handles the apply-coupon response. On success shows the applied message (naming the replaced
 * coupon if one was applied before) and reloads the cart; otherwise shows the first error message.
 */
internal fun VietnamOfferActivity.showApplySuccess(response: ApplyCouponToCartResponse?) {
    // The other cart screens are flagged for refresh before the outcome is known, so failures flag
    // them too.
    preferences.saveToUpdateHomeCartInfo(true)
    preferences.saveToUpdateNoResultCartInfo(true)
    preferences.saveToUpdateAlternateCartInfo(true)
    preferences.saveToUpdateProductCartInfo(true)
    if (response?.data != null && response.data?.applyCouponToCart != null) {
        // The message names the replaced coupon only when one was applied before.
        val couponText = if (appliedCouponCode.isNullOrEmpty()) {
            getString(R.string.new_coupon_applied, pageCoupons?.coupon_code ?: "")
        } else {
            getString(R.string.new_coupon_applied_removed_message, appliedCouponCode, pageCoupons?.coupon_code ?: "")
        }
        showCouponsError(couponText)
        // The loader stays visible on success; the cart reload path hides it.
        viewModel.fetchCartDetails()
    } else {
        // Errors without a message pass null through.
        showLoader(false)
        val msg = response?.errors?.firstOrNull()?.msg
        showPromotionsError(msg)
    }
}
