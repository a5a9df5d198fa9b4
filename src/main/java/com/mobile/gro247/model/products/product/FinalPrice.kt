package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

/**
 * Double avoids Float rounding when a price is parsed.
 */
data class FinalPrice(
    @SerializedName("value")
    val value: Double
)
