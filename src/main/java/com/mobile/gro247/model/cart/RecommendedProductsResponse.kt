/*
 * Top-level Gson wrapper whose data field leads down to the recommended products.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RecommendedProductsResponse (
    @SerializedName("data")
    val data : RecommendedProductsResponseData
)
