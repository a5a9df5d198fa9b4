/*
 * One cart line from the reply, with its id, its product and a quantity kept as a string.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemItems(
    @SerializedName("id")
    val id: String,
    @SerializedName("product")
    val product: RemoveItemProduct,
    @SerializedName("quantity")
    val quantity: String
)
