/*
 * Pairs a display label with the JSON "swatch_data" string for one option.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class Values(
    @SerializedName("label") val label: String,
    @SerializedName("swatch_data") val swatch_data: String
)
