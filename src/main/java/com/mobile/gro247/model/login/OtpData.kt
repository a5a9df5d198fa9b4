/*
 * Gson model that unwraps the "resendOTP" object and exposes it under the name data.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class OtpData(
    @SerializedName("resendOTP")
    val data: ResendOTP
)
