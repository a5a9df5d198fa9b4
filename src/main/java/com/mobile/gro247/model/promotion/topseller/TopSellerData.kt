/*
 * Wraps the list of top-seller entries read from the JSON key getTopseller.
 */
package com.mobile.gro247.model.promotion.topseller

import com.google.gson.annotations.SerializedName

data class TopSellerData(
    @SerializedName("getTopseller")
    val getTopseller: List<GetTopSeller>
)
