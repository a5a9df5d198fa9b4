/*
 * Top-level OTP validation reply: the "data" wrapper plus an "errors" list exposed as error.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ValidateOtpResponse(


    @field:SerializedName("data")
	val data: ValidateOtpData,

    @field:SerializedName("errors")
	val error: List<ErrorResponse>

)
