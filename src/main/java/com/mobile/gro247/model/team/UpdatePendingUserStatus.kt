/*
 * Gson fills result and status from the JSON keys of the same names, both as strings.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class UpdatePendingUserStatus(
    @SerializedName("result")
    val result: String,
    @SerializedName("status")
    val status: String
)
