/*
 * Wraps a resend-invitation reply: the data object plus an errors list of ErrorResponse entries.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ResendInvitationResponse(
    @SerializedName("data")
    val data : ResendInvitationResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
