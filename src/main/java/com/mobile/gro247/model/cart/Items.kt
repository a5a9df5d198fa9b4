/*
 * One cart line, where "id" and "quantity" both arrive as strings and "product" is nested as
 * UpdateCartProduct.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("id")
    val id: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("product")
    val product: UpdateCartProduct
)
