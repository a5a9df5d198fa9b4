/*
 * Suspending extension on VietnamOffersViewModel that passes the cart ID and coupon code unchanged
 * to applyCouponToCart.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.applyCouponToCart1(
    cartId: String,
    couponCode: String
) {
    applyCouponToCart(cartId, couponCode)
}
