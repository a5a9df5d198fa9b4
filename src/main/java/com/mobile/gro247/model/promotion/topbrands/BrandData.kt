/*
 * Reads the same getShopByBrands JSON key as ShopByBrandData, but into the fuller Brands type.
 */
package com.mobile.gro247.model.promotion.topbrands

import com.google.gson.annotations.SerializedName

data class BrandData (

	@SerializedName("getShopByBrands") val brands : List<Brands>
)
