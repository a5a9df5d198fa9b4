/*
 * Mutable counterpart of Points with the same fields, plus a nested breakdown into current and
 * promised points.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this class also needs PointsBreakup's nested types to be Serializable.
 */
data class PointsDetail(
    @SerializedName("issued")
    var issued: String,

    @SerializedName("redeemed")
    var redeemed: String,

    @SerializedName("returned")
    var returned: String,

    @SerializedName("expired")
    var expired: String,

    @SerializedName("returnedPointsOnBill")
    var returnedPointsOnBill: String,

    @SerializedName("expiry_date")
    var expiryDate: String,

    @SerializedName("program_id")
    var programId: String,

    @SerializedName("points_breakup")
    var pointsBreakup: PointsBreakup
) : Serializable
