/*
 * Wraps the updated cart, read from the "cart" key as RemoveItemCart.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemFromCart(
    @SerializedName("cart")
	val cart: RemoveItemCart
)
