/*
 * Gson model pairing a message string with a boolean result flag.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class AddJoinTeam(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Boolean,
)
