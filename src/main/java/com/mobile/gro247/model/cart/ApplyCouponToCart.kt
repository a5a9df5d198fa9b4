/*
 * Holds the applyCouponToCart JSON object, which carries the cart details.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class ApplyCouponToCart(
    @SerializedName("applyCouponToCart")
    val applyCouponToCart: ApplyCouponDetails
)
