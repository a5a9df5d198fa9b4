/*
 * Gson envelope for a tax office names lookup: the data payload plus any errors returned beside
 * it.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class TaxOfficeNamesResponse(
    @SerializedName(value = "data")
    val data: TaxOfficeNames,
    @SerializedName(value = "errors")
    val errors: List<ErrorResponse>
)
