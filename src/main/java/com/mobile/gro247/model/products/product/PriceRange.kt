/*
 * Groups a product's maximum and minimum prices with a currency string, each taken from the
 * matching JSON field.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class PriceRange(
    @SerializedName("maximum_price")
    val maximum_price: MaximumPrice,
    @SerializedName("minimum_price")
    val minimum_price: MinimumPrice,
    @SerializedName("currency")
    val currency: String
)
