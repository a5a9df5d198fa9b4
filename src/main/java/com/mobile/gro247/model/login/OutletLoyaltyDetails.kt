/*
 * Gson model of an outlet's loyalty settings: slab, opt-in and opt-out state, cool-off time and
 * pay-by-points switches; every field is a String or Boolean, so the Serializable object
 * serializes whole.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson can build this object without calling the constructor, so the default of true for
 * isPayOutstandingByPointsEnable is not applied and an absent key leaves it null.
 */
data class OutletLoyaltyDetails(
    @SerializedName("currentSlab")
    val currentSlab: String,
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("opt_in")
    val opt_in: String,
    @SerializedName("isNewVersionForLoyalty")
    val isNewVersionForLoyalty: Boolean,
    @SerializedName("isLoyaltyEnabled")
    val isLoyaltyEnabled: Boolean,
    @SerializedName("loyaltyEnabledFrom")
    val loyaltyEnabledFrom: String,
    @SerializedName("lastOptOutDate")
    val lastOptOutDate: String,
    @SerializedName("localeOptOutDate")
    val localeOptOutDate: String,
    @SerializedName("opt_out_cool_off_time")
    val opt_out_cool_off_time: String,
    @SerializedName("is_paybypoints_on_checkout_enable")
    val isPaybypointsOnCheckoutEnable: Boolean,
    @SerializedName("is_pay_outstanding_by_points_enable")
    val isPayOutstandingByPointsEnable: Boolean? = true,
): Serializable
