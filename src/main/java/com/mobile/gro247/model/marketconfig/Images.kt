/*
 * Gson reads four image strings into this class: the hamburger and cart images, plus offer images
 * for English and for the other language.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Images(

	@SerializedName("hamburgerImage")
    val hamburgerImage: String,

	@SerializedName("cartImage")
    val cartImage: String,

	@SerializedName("offer_english")
    val offer_english: String,

	@SerializedName("offer_language")
    val offer_language: String
)
