/*
 * Holds the currency symbol read from the JSON key symbol.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("symbol")
    val symbol: String
)
