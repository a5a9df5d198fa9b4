package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a tax-inclusive price; value is kept as text, not a number.
 */
data class PriceInclTax(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("value")
    val value: String
)
