/*
 * Gson response wrapper with a MobileLoginData result from "data" and errors from "errors", stored
 * in the field named error.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GenerateAdminMobileOtpResponse(
    @SerializedName("data")
    val data: MobileLoginData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
