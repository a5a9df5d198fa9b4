/*
 * Maps a Boolean "status" and an integer "users_count" from JSON through Gson.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class IsCompanyAdmin(
    @SerializedName("status") val status: Boolean,
    @SerializedName("users_count") val users_count: Int
)
