/*
 * Wraps the "acceptInvitation" JSON object and holds its acceptstatus for Invitation.data.
 */
package com.mobile.gro247.model.newux.onboard.invitation

import com.google.gson.annotations.SerializedName

data class acceptInvitation(
    @SerializedName("acceptInvitation") var acceptInvitation: acceptstatus
)
