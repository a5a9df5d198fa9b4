package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a tax-exclusive price; value is kept as text, not a number.
 */
data class PriceExclTax(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("value")
    val value: String
)
