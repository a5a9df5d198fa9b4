/*
 * Maps one JSON item onto identifier, title and content; only content is a var, so it can be
 * reassigned after parsing.
 */
package com.mobile.gro247.model.promotion.banner

import com.google.gson.annotations.SerializedName

data class StaticBannerItems(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    var content: String
)
