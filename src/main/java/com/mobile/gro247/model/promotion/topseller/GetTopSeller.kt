/*
 * Gson model of one top-seller entry, mapping the JSON keys image, store_id, title and url onto
 * fields.
 */
package com.mobile.gro247.model.promotion.topseller

import com.google.gson.annotations.SerializedName

data class GetTopSeller(
    @SerializedName("image")
    val image: String,
    @SerializedName("store_id")
    val store_id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String

)
