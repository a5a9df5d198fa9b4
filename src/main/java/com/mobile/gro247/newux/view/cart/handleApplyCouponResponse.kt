/*
 * Reacts to an apply-coupon result by first setting five update-cart-info preference flags. On
 * success it shows a message naming the code in the coupon field and reloads the cart through the
 * passed view model. On failure it hides progress and shows a toast with the first error message.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

/**
 * Handles coupon application response
 */
private suspend fun BaseCartViewFragmentNEWUXVI.handleApplyCouponResponse(
    applyCouponToCartResponse: ApplyCouponToCartResponse?,
    cartViewModel: CartViewModelNEWUX
) {
    // Mark data as ready to update in cache
    preferences.saveToUpdateHomeCartInfo(true)
    preferences.saveToUpdateNoResultCartInfo(true)
    preferences.saveToUpdateAlternateCartInfo(true)
    preferences.saveToUpdateProductCartInfo(true)
    preferences.saveToUpdateOffersCartInfo(true)

    // Success depends only on applyCouponToCart being present, so a null response counts as
    // failure.
    val couponSuccess = applyCouponToCartResponse?.data?.applyCouponToCart != null
    if (couponSuccess) {

        val appliedCoupon = binding.couponView.couponCode.text.toString()

        showCouponSuccessMessage(getString(R.string.new_coupon_applied, appliedCoupon))

        cartViewModel.getCartInformation()
    } else {
        showProgress(false)
        AppUtils2.showFragmentToast(
            this,
            applyCouponToCartResponse?.errors?.firstOrNull()?.msg
        )
    }
}
