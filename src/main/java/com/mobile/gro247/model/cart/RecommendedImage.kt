/*
 * Holds one URL string that Gson reads from the JSON key "url".
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RecommendedImage(
    @SerializedName("url")
    val url: String
)
