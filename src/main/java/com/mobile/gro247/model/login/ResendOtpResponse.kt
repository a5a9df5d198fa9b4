/*
 * Wraps the OtpData object Gson reads from the reply's "data" key.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class ResendOtpResponse(

	@field:SerializedName("data")
	val data: OtpData

)
