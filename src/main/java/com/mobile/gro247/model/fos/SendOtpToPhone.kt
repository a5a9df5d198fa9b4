/*
 * Wraps the OtpResponse that Gson reads from the sendOTPtoPhone field.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class SendOtpToPhone(
    @SerializedName("sendOTPtoPhone")
    val sendOTPtoPhone: OtpResponse
)
