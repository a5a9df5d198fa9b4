/*
 * Top-level response for applying a loyalty coupon at checkout. "data" is nullable and mutable, so
 * readers must check it for null before use.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ApplyLoyaltyCheckOutData(
    @SerializedName("data")
    var data: ApplyLoyaltyCheckoutCouponData? = ApplyLoyaltyCheckoutCouponData(),
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
