/*
 * Maps a status reply whose success key is a Boolean, with a numeric code and a message.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class StatusData(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String,
)
