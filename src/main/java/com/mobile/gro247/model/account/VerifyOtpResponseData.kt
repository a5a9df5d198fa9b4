/*
 * Unwraps the "mobileOtpValidation" field of the reply's data into a VerifyOtp.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponseData(
    @SerializedName("mobileOtpValidation")
    val verifyOtp: VerifyOtp,
)
