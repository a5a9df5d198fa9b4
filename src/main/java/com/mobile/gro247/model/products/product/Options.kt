/*
 * Holds one labelled value with an integer count, mapped from JSON by Gson.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("count")
    val count: Int
)
