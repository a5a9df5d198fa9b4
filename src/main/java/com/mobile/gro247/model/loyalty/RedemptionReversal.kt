/*
 * Carries a redemption reversal's id, points count and time, mapped from snake_case JSON keys.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields are nullable and start as null.
 */
data class RedemptionReversal(
    @SerializedName("reversal_id")
    var reversalId: String? = null,
    @SerializedName("points_reversed")
    var pointsReversed: Int? = null,
    @SerializedName("reversal_time")
    var reversalTime: String? = null


    ) : Serializable
