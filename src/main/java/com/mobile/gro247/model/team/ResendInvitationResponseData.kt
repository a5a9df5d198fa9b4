/*
 * Sits under data; the JSON key sendInvitation is read into resendInvitation.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class ResendInvitationResponseData(
    @SerializedName("sendInvitation")
    val resendInvitation : ResendInvitationData
)
