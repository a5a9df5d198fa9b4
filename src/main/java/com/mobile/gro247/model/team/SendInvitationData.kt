/*
 * Holds a send-invitation result; unlike ResendInvitationData, result here is a Boolean read from
 * the key result, not a status string.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class SendInvitationData (
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message : String,
    @SerializedName("notification_message")
    val notification_message: String,
    @SerializedName("__typename")
    val __typename: String
 )
