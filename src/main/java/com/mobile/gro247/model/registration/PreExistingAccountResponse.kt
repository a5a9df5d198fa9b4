/*
 * Gson model for a response that carries the JoinTeam data alongside a list of ErrorResponse
 * errors.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class PreExistingAccountResponse(
    @SerializedName("data")
    val data: JoinTeam,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
