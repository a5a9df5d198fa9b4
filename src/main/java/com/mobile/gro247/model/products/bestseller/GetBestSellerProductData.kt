/*
 * Wraps the "getBestSellerProducts" object found inside the response's data field.
 */
package com.mobile.gro247.model.products.bestseller

import com.google.gson.annotations.SerializedName

data class GetBestSellerProductData(
    @SerializedName("getBestSellerProducts")
    val getBestSellerProducts: GetBestSellerProducts
)
