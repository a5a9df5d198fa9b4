/*
 * Gson envelope for a sub-district suggestion lookup: the data payload plus any errors returned
 * beside it.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ThGetSubDistrictResponse(
    @SerializedName(value = "data")
    val data: AutoSuggestSubDistricts,

    @SerializedName(value = "errors")
    val error: List<ErrorResponse>
)
