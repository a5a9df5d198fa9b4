/*
 * Top-level response wrapper; its data field carries the shop-by-seller list from JSON.
 */
package com.mobile.gro247.model.promotion.shopbysellers

import com.google.gson.annotations.SerializedName

data class GetShopBySellerInfo (

	@SerializedName("data") val data : GetShopBySellerData
)
