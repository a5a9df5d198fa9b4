/*
 * Gson model of a loyalty target response envelope: status code, status message and the
 * "response-data" payload.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data
class TargetGroupData(

	@SerializedName("statusCode")
	var statusCode : Int? = null,

	@SerializedName("statusMessage")
	var statusMessage : String? = null,

	@SerializedName("response-data")
	var responsedata : TargetResponseData
)
