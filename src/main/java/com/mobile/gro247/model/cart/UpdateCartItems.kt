/*
 * Wraps the cart object found under the JSON key cart.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class UpdateCartItems (
    @SerializedName("cart")
    val cart: UpdateCartItemsCart
)
