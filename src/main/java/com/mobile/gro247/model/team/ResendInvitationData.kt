/*
 * Gson fills this from JSON; the keys status and msg land in result and message.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class ResendInvitationData(
    @SerializedName("status")
    val result : String,
    @SerializedName("msg")
    val message : String,
    @SerializedName("notification_message")
    val notification_message : String
)
