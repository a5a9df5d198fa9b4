/*
 * Maps the getShopbyseller JSON array onto a list of GetShopbyseller entries.
 */
package com.mobile.gro247.model.promotion.shopbysellers

import com.google.gson.annotations.SerializedName

data class GetShopBySellerData (

	@SerializedName("getShopbyseller") val getShopbyseller : List<GetShopbyseller>
)
