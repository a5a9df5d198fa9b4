/*
 * Pairs a regular price and a final price, which Gson reads from the JSON keys "regular_price" and
 * "final_price".
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RecommendedMaximumPrice(
    @SerializedName("regular_price")
    val regular_price: RecommendedRegularPrice,
    @SerializedName("final_price")
    val final_price: RecommendedFinalPrice
)
