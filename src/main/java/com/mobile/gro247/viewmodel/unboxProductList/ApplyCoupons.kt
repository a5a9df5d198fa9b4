/*
 * Applies a coupon to the modify cart when modifying, else the regular cart; a null id skips it
 * silently.
 */
package com.mobile.gro247.viewmodel.unboxProductList

internal suspend fun UnboxProductListPageViewModel.applyCoupons(coupon: String) {
    if (isModifyCart()) {
        applyCouponToCart(cartInfo.getModifyCartId() ?: return, coupon)
    } else {
        applyCouponToCart(cartInfo.getCartId() ?: return, coupon)
    }
}
