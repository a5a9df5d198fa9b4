/*
 * Gson response wrapper pairing a SendOtpToPhone result under "data" with errors read from the
 * "error" key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class FOSGetOtpResponse(
    @SerializedName("data")
    val data : SendOtpToPhone,
    @SerializedName("error")
    val error: List<ErrorResponse>,
)
