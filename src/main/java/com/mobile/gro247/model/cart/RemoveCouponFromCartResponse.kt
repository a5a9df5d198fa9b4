/*
 * Reads the coupon removal result from "data" into removedata, and any server errors from
 * "errors".
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class RemoveCouponFromCartResponse(
    @SerializedName("data")
    val removedata: RemoveCouponFromCart,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
