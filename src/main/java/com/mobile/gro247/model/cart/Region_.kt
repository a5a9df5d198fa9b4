/*
 * Holds a region's code and label, both defaulting to empty strings.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Region_(
	@SerializedName("code")
	val code : String = "",
	@SerializedName("label")
	val label : String = ""
)
