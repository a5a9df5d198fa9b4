/*
 * Gson reads a JSON body into a ValidateOtpData under data and a list of ErrorResponse entries
 * under errors.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AdminValidateOtpResponse(
    @SerializedName("data")
    val `data`: ValidateOtpData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
