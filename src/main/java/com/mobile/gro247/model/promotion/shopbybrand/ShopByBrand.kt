/*
 * Top-level response wrapper; its data field carries the shop-by-brand list from JSON.
 */
package com.mobile.gro247.model.promotion.shopbybrand

import com.google.gson.annotations.SerializedName

data class ShopByBrand (

	@SerializedName("data") val data : ShopByBrandData
)
