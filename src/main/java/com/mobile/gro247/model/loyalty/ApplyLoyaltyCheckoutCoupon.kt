/*
 * Holds the coupon result string; it stays null unless the response sets it.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class ApplyLoyaltyCheckoutCoupon(
    @SerializedName("result")
    var result: String? = null
)
