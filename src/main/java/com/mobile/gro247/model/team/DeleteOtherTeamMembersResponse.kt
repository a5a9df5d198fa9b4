/*
 * Gson envelope for the reply to a team-member delete: a data payload alongside an errors list of
 * ErrorResponse entries.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class DeleteOtherTeamMembersResponse(
    @SerializedName("data")
    val data: DeleteOtherTeamMembersResponseData,
    @SerializedName("errors")
    val errors:List<ErrorResponse>

)
