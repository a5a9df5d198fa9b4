/*
 * Top level of the best-seller reply; Gson reads its "data" object.
 */
package com.mobile.gro247.model.products.bestseller

import com.google.gson.annotations.SerializedName

data class GetBestSellerProductInfo(
    @SerializedName("data")
    val data: GetBestSellerProductData
)
