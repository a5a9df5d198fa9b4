/*
 * Holds a point summary: issued, redeemed, returned and expired amounts as strings, plus an expiry
 * date, a program id and a breakdown.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field but pointsBreakup is nullable with a null default; pointsBreakup is non-null with no
 * default, so it must be passed when built in Kotlin.
 */
data class StatementPoint(
    @SerializedName("issued")
    var issued: String? = null,
    @SerializedName("redeemed")
    var redeemed: String? = null,
    @SerializedName("returned")
    var returned: String? = null,
    @SerializedName("expired")
    var expired: String? = null,
    @SerializedName("returnedPointsOnBill")
    var returnedPointsOnBill: String? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @SerializedName("program_id")
    var programId: String? = null,
    @SerializedName("points_breakup")
    var pointsBreakup: PointsBreakup
) : Serializable
