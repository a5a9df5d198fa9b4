/*
 * A cart entry whose quantity is read as an Int, unlike RemoveItemItems, where it is a string.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItems(
    @SerializedName("id")
    val id: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("product")
    val product: RemoveProduct
)
