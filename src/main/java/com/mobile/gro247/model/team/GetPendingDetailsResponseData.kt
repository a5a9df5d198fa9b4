/*
 * Gson fills this from the getMyInvitationList key inside the pending-invitations reply's data
 * object.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class GetPendingDetailsResponseData(
    @SerializedName("getMyInvitationList")
    val getMyInvitationList: PendingInvitesUser
)
