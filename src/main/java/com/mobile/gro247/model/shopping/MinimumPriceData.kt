/*
 * Pairs regular and final prices as RegularFinalPriceData, unlike MaximumPriceData, which uses
 * PriceData.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class MinimumPriceData(
    @SerializedName("regular_price")
    val regular_price: RegularFinalPriceData,
    @SerializedName("final_price")
    val final_price: RegularFinalPriceData
)
