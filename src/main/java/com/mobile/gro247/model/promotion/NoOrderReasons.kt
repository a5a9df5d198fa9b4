/*
 * Maps one reason entry from JSON, pairing a reason code with its text.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class NoOrderReasons(
    @SerializedName("reason_code")
    val reasonCode: String,
    @SerializedName("reason")
    val reason: String
)
