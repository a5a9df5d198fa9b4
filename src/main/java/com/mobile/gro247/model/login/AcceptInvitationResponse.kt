/*
 * Gson reads the reply's "data" object into AcceptInvitation and its "errors" array into error.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AcceptInvitationResponse(
        @SerializedName("data")
        val data: AcceptInvitation,
        @SerializedName("errors")
        val error: List<ErrorResponse>
)
