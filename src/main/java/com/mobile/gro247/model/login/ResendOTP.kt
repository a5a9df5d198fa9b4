/*
 * Gson model of a resend-OTP reply holding msg and response strings.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class ResendOTP(

    @field:SerializedName("msg")
    val msg: String,

    @field:SerializedName("response")
    val response: String
)
