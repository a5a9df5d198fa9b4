/*
 * Holds a companies payload and an error list; Gson can leave either one null when its key is
 * missing.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class SalesRepresentativeCompaniesResponse(
    @SerializedName("data") val data: SalesRepresentativeCompanies,
    @SerializedName("errors") val error: List<ErrorResponse>
)
