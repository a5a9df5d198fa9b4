/*
 * Holds the cart coupon result under the "removeCouponFromCart" JSON key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveCouponFromCart(
    @SerializedName("removeCouponFromCart")
    var removeCouponFromCart: CartCouponsRemove
)
