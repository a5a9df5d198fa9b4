/*
 * Holds the otp_expiry value, which Gson parses from the reply as a Long.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("otp_expiry")
    val otpExpiry : Long
)
