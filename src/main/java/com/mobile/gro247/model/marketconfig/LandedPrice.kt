/*
 * Holds the label translation mapping for landed price, parsed by Gson.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class LandedPrice(

	@field:SerializedName("labelTranslationMapping")
	val labelTranslationMapping: String
)
