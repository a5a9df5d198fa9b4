/*
 * One cart line as Gson maps it: its id, its quantity kept as a string, and its product's name and
 * sku.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddCartDataItems (
    @SerializedName("id")
    val id: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("product")
    val product: AddCartDataProductDetails
    )
