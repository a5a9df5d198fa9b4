/*
 * Carries the Boolean read from the "status" key inside the acceptInvitation object.
 */
package com.mobile.gro247.model.newux.onboard.invitation

import com.google.gson.annotations.SerializedName

data class acceptstatus(
    @SerializedName("status") var status: Boolean
)
