/*
 * Top-level reply whose "data" holds the country wrapper and whose "errors" lists ErrorResponse
 * entries.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AutoSuggestCountryResponse(
    @SerializedName("data")
    val data: AutoSuggestCountry,

    @SerializedName("errors")
    val errors: List<ErrorResponse>

)
