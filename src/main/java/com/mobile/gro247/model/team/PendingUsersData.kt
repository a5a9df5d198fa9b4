/*
 * Holds one pending invited user read by Gson from JSON; unlike the request record it is keyed by
 * invitation_id and carries an expire_msg string beside the status.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class PendingUsersData (
    @SerializedName("invitation_id")
    val invitation_id : String,
    @SerializedName("firstname")
    val firstname : String,
    @SerializedName("lastname")
    val lastname : String,
    @SerializedName("mobile_number")
    val mobile_number : String,
    @SerializedName("status")
    val status : String,
    @SerializedName("expire_msg")
    val expire_msg : String,
    @SerializedName("__typename")
    val __typename : String
)
