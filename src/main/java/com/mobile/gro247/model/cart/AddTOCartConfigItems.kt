/*
 * One configurable cart item with its id, its product and a Float quantity, unlike the String
 * quantity in AddCartDataItems.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddTOCartConfigItems (
    @SerializedName("id")
    val id: String,
    @SerializedName("quantity")
    val quantity: Float,
    @SerializedName("product")
    val product: AddToConfigProduct
        )
