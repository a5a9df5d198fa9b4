/*
 * Holds the boolean status and text message that Gson reads from a reply.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class fosResetPasswordWithMobile(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
)
