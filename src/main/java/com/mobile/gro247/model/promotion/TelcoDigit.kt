/*
 * Gson model that reads the "telco_digit" JSON key into the telcoDigit string.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class TelcoDigit(

	@field:SerializedName("telco_digit")
	val telcoDigit: String
)
