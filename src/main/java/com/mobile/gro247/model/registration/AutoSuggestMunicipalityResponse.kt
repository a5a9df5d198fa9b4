/*
 * Top-level reply pairing the municipality wrapper under "data" with ErrorResponse entries under
 * "errors".
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AutoSuggestMunicipalityResponse(
    @SerializedName("data")
    val data: AutoSuggestMunicipality,

    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
