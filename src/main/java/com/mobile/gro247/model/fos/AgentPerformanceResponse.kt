/*
 * Gson reads "response-data" and "errors". fosBaseDataResponse has no SerializedName, so its JSON
 * key is its own property name.
 */
package com.mobile.gro247.model.fos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

@Keep
data class AgentPerformanceResponse (
    val fosBaseDataResponse: FOSBaseDataResponse,
    @SerializedName("response-data") val data: GetAgentPerformance,
    @SerializedName("errors") val error: List<ErrorResponse>
)
