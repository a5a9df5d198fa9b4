/*
 * Maps a status reply's success, code and message keys, keeping success as a String.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StatusDetail(

    @SerializedName("success")
    val success: String,

    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String
) : Serializable
