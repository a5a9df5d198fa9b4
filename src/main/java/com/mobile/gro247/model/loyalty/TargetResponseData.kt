/*
 * Wraps the "data" payload of a target response, defaulting to an empty TargetData.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data
class TargetResponseData(

	@SerializedName("data")
	var data: TargetData? = TargetData()
)
