/*
 * Gson reads the data object into a nullable DataAddCompanyProspect and the errors array into
 * ErrorResponse entries.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddCompanyProspectResponse(
    @SerializedName("data")
    val `data`: DataAddCompanyProspect?,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
