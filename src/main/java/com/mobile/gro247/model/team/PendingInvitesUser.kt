/*
 * Lists invited users still pending; the Array users field makes equals compare by reference.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class PendingInvitesUser(
    @SerializedName("users")
    val users: Array<PendingUsersData>,

    @SerializedName("__typename")
    val __typename: String
)
