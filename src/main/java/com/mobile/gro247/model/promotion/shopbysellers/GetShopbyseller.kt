/*
 * Holds one seller entry filled by Gson: a numeric seller_id, an image URL and a title.
 */
package com.mobile.gro247.model.promotion.shopbysellers

import com.google.gson.annotations.SerializedName

data class GetShopbyseller (

	@SerializedName("seller_id") val seller_id : Int,
	@SerializedName("image_url") val image_url : String,
	@SerializedName("title") val title : String
)
