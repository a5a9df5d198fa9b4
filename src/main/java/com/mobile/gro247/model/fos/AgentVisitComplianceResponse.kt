/*
 * Gson reads "response-data" and "errors" here. fosBaseDataResponse has no SerializedName, so it
 * matches a JSON key spelled exactly like the property.
 */
package com.mobile.gro247.model.fos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse
import java.io.Serializable

@Keep
data class AgentVisitComplianceResponse(
    val fosBaseDataResponse: FOSBaseDataResponse,
    @SerializedName("response-data") val data: GetAgentVisitComplianceData,
    @SerializedName("errors") val error: List<ErrorResponse>
): Serializable
