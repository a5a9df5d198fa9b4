/*
 * Holds the shippingCart object that Gson reads from the JSON key cart.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class SetShippingAddressesOnCart(
    @SerializedName("cart")
    val cart: shippingCart
)
