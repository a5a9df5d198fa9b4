/*
 * Gson fills a maximum and a minimum price object from their snake_case JSON keys.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class PriceRangeData(
    @SerializedName("maximum_price") val maximum_price:MaximumPriceData,
    @SerializedName("minimum_price") val minimum_price:MinimumPriceData,
)
