/*
 * Gson model that unwraps the "sendOTPtoPhone" object inside a response's data.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class MobileLoginData(
    @SerializedName("sendOTPtoPhone")
    val data: SendOTPtoPhone
)
