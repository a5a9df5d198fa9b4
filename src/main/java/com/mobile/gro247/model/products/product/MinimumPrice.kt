/*
 * Pairs a product's regular price with its final price, each mapped from JSON.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class MinimumPrice(
    @SerializedName("regular_price")
    val regular_price: RegularPrice,
    @SerializedName("final_price")
    val final_price: FinalPrice
)
