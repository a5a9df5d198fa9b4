/*
 * Gson model that wraps the OptoutData read from a response's "data" key.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class OptoutDataResponse(

	@field:SerializedName("data")
	val data: OptoutData

)
