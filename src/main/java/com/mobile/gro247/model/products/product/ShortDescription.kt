/*
 * Gson model carrying a short description as an html string.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class ShortDescription(
   @SerializedName("html")
    val html: String
)
