/*
 * Response status: a success flag kept as text, an integer code and a message.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class PointStatus(
    @SerializedName("success")
    val success: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String
)
