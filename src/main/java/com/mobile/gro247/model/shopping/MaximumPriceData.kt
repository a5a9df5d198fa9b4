/*
 * Pairs the regular and final PriceData that Gson reads from JSON.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class MaximumPriceData(
    @SerializedName("regular_price")
    val regular_price: PriceData,
    @SerializedName("final_price")
    val final_price: PriceData
)
