/*
 * Gson model of a send-OTP reply, where is_enable stays a string while otp_expiry is read as a
 * Long number.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class SendOTPtoPhone(

    @field:SerializedName("is_enable")
    val is_enable: String,

    @field:SerializedName("msg")
    val msg: String,

    @field:SerializedName("response")
    val response: String,

    @field:SerializedName("otp_expiry")
    val otp_expiry: Long
)
