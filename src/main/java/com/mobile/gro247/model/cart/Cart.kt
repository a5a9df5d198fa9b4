/*
 * Wraps the list Gson reads from the "shipping_addresses" JSON key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Cart(
        @SerializedName("shipping_addresses")
        val shipping_addresses: List<Shipping_addresses>
)
