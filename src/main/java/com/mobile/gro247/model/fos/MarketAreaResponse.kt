package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Response of the market area list query; Gson leaves errors null when the key is absent.
 */
data class MarketAreaResponse(
    @SerializedName("data")
    val data: SalesRepresentativeMarketArea,
    @SerializedName("errors")
    val error: List<ErrorResponse>?
)
