/*
 * Applies a coupon to the modify cart when hasModifyCartId reports one, otherwise to the regular
 * cart, doing nothing if the chosen stored id is null.
 */
package com.mobile.gro247.newux.viewmodel.cart

suspend fun CartViewModelNEWUX.applyCouponsTask(coupon: String) {
    if (hasModifyCartId()) {
        val modifyId = preferences.getModifyCartId() ?: return
        applyCouponToCart(modifyId, coupon)
    } else {
        val cartId = preferences.getCartId() ?: return
        applyCouponToCart(cartId, coupon)
    }
}
