/*
 * Holds one entry of a list with its quantity, prices and product, as Gson reads them from JSON.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("prices")
    val prices: Prices,
    @SerializedName("product")
    val product: Product
)
