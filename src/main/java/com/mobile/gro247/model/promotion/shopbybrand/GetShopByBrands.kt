/*
 * Holds one brand entry for shop-by-brand, its image URL and name, filled by Gson.
 */
package com.mobile.gro247.model.promotion.shopbybrand

import com.google.gson.annotations.SerializedName

data class GetShopByBrands (

	@SerializedName("image_url") val image_url : String,
	@SerializedName("name") val name : String
)
