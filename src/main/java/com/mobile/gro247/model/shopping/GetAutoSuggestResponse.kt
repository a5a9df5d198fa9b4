/*
 * Envelope Gson decodes for an auto-suggest reply: its data payload beside an errors list.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetAutoSuggestResponse(
    @SerializedName("data")
    val data: GetAutoSuggestResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
