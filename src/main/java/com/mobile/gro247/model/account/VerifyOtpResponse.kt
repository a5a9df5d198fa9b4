/*
 * Gson maps an OTP-verification reply's top-level "data" object and "errors" list onto these two
 * properties.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class VerifyOtpResponse(
    @SerializedName("data")
    val data : VerifyOtpResponseData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
