/*
 * Removes a coupon by code from a cart whose id is read from preferences.
 */
package com.mobile.gro247.newux.viewmodel.cart

suspend fun CartViewModelNEWUX.removeCouponsCoroutine(couponCode : String){
    if (hasModifyCartId()) {
        // The modify-cart id is used when hasModifyCartId() holds; a null stored id returns
        // without removing anything.
        val modifyCartId = preferences.getModifyCartId() ?: return
        removeCouponFromCart(modifyCartId, couponCode)
    } else {
        val cartId = preferences.getCartId() ?: return
        removeCouponFromCart(cartId, couponCode)
    }
}
