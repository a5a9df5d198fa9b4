/*
 * Gson model wrapping one url string read from the JSON key url.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class Image(
      @SerializedName("url")
      val url: String
)
