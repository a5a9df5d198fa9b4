/*
 * Groups a recommended product's maximum and minimum prices, read from the JSON object
 * price_range.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RecommendedPriceRange (
    @SerializedName("maximum_price")
    val maximum_price : RecommendedMaximumPrice,
    @SerializedName("minimum_price")
    val minimum_price : RecommendedMinimumPrice
)
