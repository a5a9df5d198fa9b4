/*
 * Pairs a Product with its attribute list; isProductSelected has no SerializedName and starts
 * false.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class Variants(

    @SerializedName("product") val product: Product,
    var isProductSelected: Boolean = false,
    @SerializedName("attributes") val variantAttributes: List<VariantAttributes>

)
