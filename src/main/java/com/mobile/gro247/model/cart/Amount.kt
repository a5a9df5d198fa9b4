package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Money amount whose value is kept as a String, so callers must parse it.
 */
data class Amount(

	@SerializedName("currency")
	val currency: String,

	@SerializedName("value")
	val value: String

)
