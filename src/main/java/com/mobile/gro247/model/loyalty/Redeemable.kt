/*
 * Describes a customer's redeemable loyalty balance as JSON returns it: contact and external ids,
 * points held, whether they are redeemable, the redeem values and the input type.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Property names copy the JSON keys; points is a Float, the redeem values are Int, and the
 * currency ratio arrives as a String that needs parsing before arithmetic.
 */
data class Redeemable(
    @SerializedName(value = "mobile") val mobile: String,
    @SerializedName(value = "email") val email: String,
    @SerializedName(value = "external_id") val external_id: String,
    @SerializedName(value = "points") val points: Float,
    @SerializedName(value = "is_redeemable") val is_redeemable: Boolean,
    @SerializedName(value = "points_redeem_value") val points_redeem_value: Int,
    @SerializedName(value = "points_redeem_local_value") val points_redeem_local_value: Int,
    @SerializedName(value = "input_type") val input_type: String,
    @SerializedName(value = "points_currency_ratio") val points_currency_ratio: String,
    @SerializedName(value = "item_status") val item_status: PointsItemStatus
)
