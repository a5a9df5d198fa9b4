/*
 * Holds the label translation mapping and required flag for margin before scheme, parsed by Gson.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class MarginBeforeScheme(

	@SerializedName("labelTranslationMapping")
	val labelTranslationMapping: String,

	@SerializedName("isRequired")
	val isRequired: Boolean
)
