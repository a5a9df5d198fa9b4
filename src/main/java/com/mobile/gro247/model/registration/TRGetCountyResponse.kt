/*
 * Gson envelope for a county lookup: the data payload plus any errors returned beside it.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class TRGetCountyResponse(
    @SerializedName(value = "data")
    val data: GetCountyList,

    @SerializedName(value = "errors")
    val error: List<ErrorResponse>
)
