/*
 * Gson fills this from the sendInvitation key inside an invitation reply's data object.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class InviteTeamMemberResponseData(
    @SerializedName("sendInvitation")
    val sendInvitation: SendInvitationData
)
