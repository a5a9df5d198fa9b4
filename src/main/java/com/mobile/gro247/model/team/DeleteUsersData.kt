/*
 * Delete outcome for one user: the user id, a Boolean status flag and the __typename string, all
 * read by Gson.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class DeleteUsersData(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("__typename")
    val __typename: String
)
