/*
 * Gson model of a store view, made of a code and a label.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class Store_Views(

	@field:SerializedName("code")
	val code: String,

	@field:SerializedName("label")
	val label: String

)
