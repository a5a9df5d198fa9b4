/*
 * Carries one token string, which Gson maps to the JSON key token.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class AdminValidateOtp(
    @SerializedName("token")
    val token: String
)
