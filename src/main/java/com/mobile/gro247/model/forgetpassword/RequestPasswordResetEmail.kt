/*
 * Holds two Boolean flags that Gson reads from the JSON keys requestPasswordResetEmail and
 * requestPasswordResetMobile.
 */
package com.mobile.gro247.model.forgetpassword

import com.google.gson.annotations.SerializedName

data class RequestPasswordResetEmail(
    @SerializedName("requestPasswordResetEmail")
    val requestPasswordResetEmail: Boolean,
    @SerializedName("requestPasswordResetMobile")
    val requestPasswordResetMobile: Boolean
)
