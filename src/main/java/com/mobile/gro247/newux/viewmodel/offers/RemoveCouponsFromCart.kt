/*
 * Removes a coupon from the modify-cart id when one exists, otherwise from the regular cart id.
 */
package com.mobile.gro247.newux.viewmodel.offers

suspend fun VietnamOffersViewModel.removeCouponsFromCart(couponCode: String) {
    if (hasModifyCartId()) {
        sharedPreferences.modifyCartId?.let {
            removeCouponFromCart(it, couponCode)
        }
        // Returning here leaves the regular cart untouched, even when modifyCartId turned out
        // null.
        return
    }
    sharedPreferences.cartId?.let {
        removeCouponFromCart(it, couponCode)
    }
}
