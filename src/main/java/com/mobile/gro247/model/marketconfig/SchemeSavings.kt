/*
 * Gson maps the scheme savings settings JSON object onto these three fields by their annotated key
 * names.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class SchemeSavings(

	@field:SerializedName("labelTranslationMapping")
	val labelTranslationMapping: String,

	@field:SerializedName("schemeSavingExclTaxValue")
	val schemeSavingExclTaxValue: Boolean,

	@field:SerializedName("isRequired")
	val isRequired: Boolean
)
