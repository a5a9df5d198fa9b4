/*
 * Gson fills the outlet data from the "response-data" key, not "data", alongside "errors". The
 * class is Serializable.
 */
package com.mobile.gro247.model.fos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse
import java.io.Serializable

@Keep
data class AgentOutletListResponse(
    @SerializedName("response-data") val data: GetAgentOutletData,
    @SerializedName("errors") val error: List<ErrorResponse>
) : Serializable
