/*
 * Maps the "validatePassword" payload onto the ValidateOtp model when Gson parses the response.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class ValidatePasswordData(
    @SerializedName("validatePassword")
    val data: ValidateOtp
)
