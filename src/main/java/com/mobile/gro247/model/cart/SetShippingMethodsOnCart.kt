/*
 * Wraps the cart that Gson reads under the "cart" key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class SetShippingMethodsOnCart(
    @SerializedName("cart")
    val cart: Cart
)
