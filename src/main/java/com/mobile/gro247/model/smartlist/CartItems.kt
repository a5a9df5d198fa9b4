/*
 * Gson-mapped pair of a product SKU and its quantity, as a cart item.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class CartItems(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("sku")
    val sku: String
)
