/*
 * Gson reads a JSON body into a RequestPasswordResetEmail under data and a list of ErrorResponse
 * entries under errors.
 */
package com.mobile.gro247.model.forgetpassword

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class VerifyEmailResponse(
    @SerializedName("data")
    val `data`: RequestPasswordResetEmail,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
