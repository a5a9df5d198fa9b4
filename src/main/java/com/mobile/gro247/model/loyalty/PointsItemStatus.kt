/*
 * Gson model pairing a string success flag with a numeric code and a message.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class PointsItemStatus(
	@SerializedName("success")
	val success: String,
	@SerializedName("code")
	val code: Int,
	@SerializedName("message")
	val message: String
)
