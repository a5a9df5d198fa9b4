/*
 * Holds the recommended product items and their total count, which is kept as the string received.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RecommendedProducts (
    @SerializedName("items")
    val items : Array<RecommendedProductsItems>,
    @SerializedName("total_count")
    val total_count : String
)
