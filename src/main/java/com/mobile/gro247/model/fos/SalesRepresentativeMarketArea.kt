/*
 * Gson reads the "getSalesRepresentativeMarketList" array into a list of MarketArea entries.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class SalesRepresentativeMarketArea (
        @SerializedName("getSalesRepresentativeMarketList")
        val data: ArrayList<MarketArea>
)
