/*
 * Top-level profile reply; Gson reads data and maps the errors key into the field named error.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ViewBusinessProfileResponse (
    @SerializedName("data") val data : ViewBusinessProfileData,
    @SerializedName("errors") val error: List<ErrorResponse>
)
