/*
 * Gson reads an invitation reply's data and errors keys here; an absent key leaves its field null.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class InviteTeamMemberResponse(

    @field:SerializedName("data")
    val data: InviteTeamMemberResponseData,

    @field:SerializedName("errors")
    val errors: List<ErrorResponse>
)
