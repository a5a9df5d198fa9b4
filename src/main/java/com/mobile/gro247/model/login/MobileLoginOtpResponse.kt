/*
 * Gson model for the phone OTP reply, pairing the MobileLoginData payload with the "errors" list.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class MobileLoginOtpResponse(
    @SerializedName("data")
    val data: MobileLoginData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
