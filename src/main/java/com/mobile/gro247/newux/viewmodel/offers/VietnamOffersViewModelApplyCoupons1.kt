package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.applyCoupons1(
    couponCode: String
) {
    // Uses the cart being modified if there is one, otherwise the regular cart
    if (hasModifyCartId()) {
        // If the modify-cart flag is set but its ID is null, nothing is applied and the regular
        // cart is not tried.
        sharedPreferences.getModifyCartId()?.let { modifyCartId ->
            applyCouponToCart(modifyCartId, couponCode)
        }
    } else {
        // With no stored cart ID, the coupon is silently not applied.
        sharedPreferences.getCartId()?.let { cartId ->
            applyCouponToCart(cartId, couponCode)
        }
    }
}
