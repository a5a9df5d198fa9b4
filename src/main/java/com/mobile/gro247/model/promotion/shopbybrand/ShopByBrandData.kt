/*
 * Maps the getShopByBrands JSON array onto a list of GetShopByBrands entries.
 */
package com.mobile.gro247.model.promotion.shopbybrand

import com.google.gson.annotations.SerializedName

data class ShopByBrandData (

	@SerializedName("getShopByBrands") val getShopByBrands : List<GetShopByBrands>
)
