package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * One market area of a sales representative, as listed by "getSalesRepresentativeMarketList".
 */
data class MarketArea(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sort_order")
    val sort_order: Int?,
)
