/*
 * Holds a cart shipping address as Gson parses it: the chosen shipping method plus its street
 * lines.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Shipping_addresses(
    @SerializedName("selected_shipping_method")
    val selected_shipping_method: Selected_shipping_method,
    @SerializedName("street")
    val street: List<String>
)
