/*
 * Top-level reply to applying a coupon, with the result under "data" and any error entries under
 * "errors".
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ApplyCouponToCartResponse(
    @SerializedName("data")
    val data: ApplyCouponToCart,
    @SerializedName("errors")
    val errors: MutableList<ErrorResponse>
)
