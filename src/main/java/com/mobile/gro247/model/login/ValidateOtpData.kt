/*
 * Maps the "validateOTP" key to a ValidateOtp value exposed as data.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class ValidateOtpData(

    @field:SerializedName("validateOTP")
	val data: ValidateOtp

)
