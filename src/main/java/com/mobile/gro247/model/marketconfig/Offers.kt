/*
 * Holds the displayOfferOnPriceTiers flag for offers, parsed from JSON by Gson.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Offers(

	@SerializedName("displayOfferOnPriceTiers")
	val displayOfferOnPriceTiers: Boolean
)
