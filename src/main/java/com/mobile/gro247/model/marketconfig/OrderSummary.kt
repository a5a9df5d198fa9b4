/*
 * Pairs a landed price setting with a list read from the capitalized JSON key OrderSummaryMap.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class OrderSummary(
    @SerializedName("landedPrice")
    val landedPrice: LandedPrice,
    @SerializedName("OrderSummaryMap")
    val orderSummaryMap: List<OrderSummaryMap>
)
