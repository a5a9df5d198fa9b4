/*
 * Gson reads the data object into Data and the errors array into a list of ErrorResponse entries.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AdminLoginTokenResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
