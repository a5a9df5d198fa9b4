/*
 * Top-level top-seller reply: the payload sits under data, and any error entries under errors.
 */
package com.mobile.gro247.model.promotion.topseller

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class TopSellers(
    @SerializedName("data")
    val data: TopSellerData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
