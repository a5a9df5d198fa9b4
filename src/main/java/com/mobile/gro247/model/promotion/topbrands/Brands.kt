/*
 * Holds one brand with its times, description, image, thumbnail, link and top-brand flag, all read
 * by Gson as strings.
 */
package com.mobile.gro247.model.promotion.topbrands

import com.google.gson.annotations.SerializedName

/**
 * The JSON key url_key is stored in the property url_url_key, so callers must use that name, and
 * top_brand stays a string.
 */
data class Brands (

	@SerializedName("creation_time") val creation_time : String,
	@SerializedName("description") val description : String,
	@SerializedName("image") val image : String,
	@SerializedName("image_url") val image_url : String,
	@SerializedName("name") val name : String,
	@SerializedName("thumbnail") val thumbnail : String,
	@SerializedName("thumbnail_url") val thumbnail_url : String,
	@SerializedName("update_time") val update_time : String,
	@SerializedName("url") val url : String,
	@SerializedName("url_key") val url_url_key : String,
	@SerializedName("top_brand") val top_brand : String
)
