/*
 * Lists pending request users; the Array users field makes data-class equals and hashCode use
 * identity.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class PendingRequestUser(
    @SerializedName("users")
    val users: Array<PendingRequestUsersData>,

    @SerializedName("__typename")
    val __typename: String
)
