/*
 * Gson maps an agent transaction reply into its "data" payload and an "errors" list of
 * ErrorResponse.
 */
package com.mobile.gro247.model.fos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

@Keep
data class AgentTransactionResponse(
    @SerializedName("data") val data: GetAgentTransactions,
    @SerializedName("errors") val error: List<ErrorResponse>
)
