/*
 * Carries the decoded "allProducts" array as a list of AllProducts entries.
 */
package com.mobile.gro247.model.products.bestseller

import com.google.gson.annotations.SerializedName

data class GetBestSellerProducts(
    @SerializedName("allProducts")
    val allProducts: List<AllProducts>
)
