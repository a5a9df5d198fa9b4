/*
 * Describes one points redemption: its id, amount, transaction number, time and notes, plus any
 * reversals recorded against it.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * pointsRedeemed is a Double, so fractional amounts are kept, and reversals starts empty rather
 * than null.
 */
data class RedemptionPoint(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("points_redeemed")
    var pointsRedeemed: Double? = null,
    @SerializedName("transaction_number")
    var transactionNumber: String? = null,
    @SerializedName("redeemed_time")
    var redeemedTime: String? = null,
    @SerializedName("notes")
    var notes: String? = null,
    @SerializedName("reversals")
    var reversals: ArrayList<RedemptionReversal> = ArrayList()
) : Serializable
