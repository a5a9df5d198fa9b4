/*
 * Gson model carrying a small image's url as a string.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class SmallImage(
   @SerializedName("url")
    val url: String
)
