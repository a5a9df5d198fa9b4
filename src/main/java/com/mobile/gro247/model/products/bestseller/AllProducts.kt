/*
 * Holds one best-seller product as Gson decodes it, with both prices as whole numbers.
 */
package com.mobile.gro247.model.products.bestseller

import com.google.gson.annotations.SerializedName

/**
 * The property url_url_key still reads the JSON key "url_key".
 */
data class AllProducts(
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("special_price")
    val special_price: Int,
    @SerializedName("url_key")
    val url_url_key: String,
)
