/*
 * Wraps the emptied cart, read from the JSON "cart" key as RemoveItemsCart.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveAllItemFromCart(
    @SerializedName("cart")
    val cart: RemoveItemsCart
)
