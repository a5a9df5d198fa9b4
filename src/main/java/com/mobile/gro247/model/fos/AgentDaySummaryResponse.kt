/*
 * Gson maps an agent day summary reply into its "data" payload and an "errors" list of
 * ErrorResponse.
 */
package com.mobile.gro247.model.fos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

@Keep
data class AgentDaySummaryResponse(
    @SerializedName("data") val data: GetAgentDaySummaryData,
    @SerializedName("errors") val error: List<ErrorResponse>
)
