/*
 * Holds one loyalty coupon read by Gson, each JSON key mapped to a field of the same name.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Points are kept as text, not a number.
 */
data class Coupons(
    @SerializedName("coupon_id") val coupon_id : String,
    @SerializedName("coupon_code") val coupon_code : String,
    @SerializedName("used_at") val used_at : String,
    @SerializedName("redeemed_on") val redeemed_on : String,
    @SerializedName("points") val points : String,
): Serializable {
}
