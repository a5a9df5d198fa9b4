/*
 * Gson model of one program's point totals and their expiry date.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field, counts and expiry date alike, is a string, so callers must parse them before doing
 * arithmetic or comparing dates.
 */
data class Points(
    @SerializedName("issued")
    val issued: String,
    @SerializedName("redeemed")
    val redeemed: String,
    @SerializedName("returned")
    val returned: String,
    @SerializedName("expired")
    val expired: String,
    @SerializedName("returnedPointsOnBill")
    val returnedPointsOnBill: String,
    @SerializedName("expiry_date")
    val expiryDate: String,
    @SerializedName("program_id")
    val programId: String
) : Serializable
