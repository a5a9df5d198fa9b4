/*
 * Holds margin settings parsed by Gson: a label translation mapping, whether a margin is required,
 * and whether it is shown as a percentage.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Margin(

	@field:SerializedName("labelTranslationMapping")
	val labelTranslationMapping: String,

	@field:SerializedName("isRequired")
	val isRequired: Boolean,

	@field:SerializedName("displayMarginAsPercentage")
	val displayMarginAsPercentage: Boolean
)
