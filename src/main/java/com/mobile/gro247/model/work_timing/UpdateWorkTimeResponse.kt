/*
 * Top-level Gson shape of the working-days update reply: a "data" payload alongside a list of
 * ErrorResponse entries.
 */
package com.mobile.gro247.model.work_timing

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class UpdateWorkTimeResponse(
    @SerializedName("data")
    val `data`: UpdateWorkTimeData,
    @SerializedName("error")
    val error: List<ErrorResponse>
)
