/*
 * Top-level response wrapper; its data field carries the brand list parsed from JSON.
 */
package com.mobile.gro247.model.promotion.topbrands

import com.google.gson.annotations.SerializedName

data class TopBrandInfo (

	@SerializedName("data") val data : BrandData
)
