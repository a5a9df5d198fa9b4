/*
 * Carries the URL string of a recommended product's small image.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RecommendedSmallImage (
    @SerializedName("url")
    val url : String
)
