/*
 * Gson model holding a cart's list of shipping addresses from shipping_addresses.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class shippingCart(
    @SerializedName("shipping_addresses")
    val shipping_addresses: List<ShippingAddress>
)
