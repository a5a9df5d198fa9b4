/*
 * Maps one points entry with snake_case JSON keys; points is a Double, so fractional amounts
 * survive parsing.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Schedule(
    @SerializedName("points")
    var points:Double? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @SerializedName("program_id")
    var programId: String? = null
) : Serializable
