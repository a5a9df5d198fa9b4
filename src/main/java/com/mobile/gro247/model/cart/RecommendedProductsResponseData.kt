/*
 * Middle layer that holds the products object found under the JSON data key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RecommendedProductsResponseData (
    @SerializedName("products")
    val products : RecommendedProducts
)
