/*
 * Holds the "setShippingAddressesOnCart" result taken from a response's data object.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Data_(
    @SerializedName("setShippingAddressesOnCart")
    val setShippingAddressesOnCart: SetShippingAddressesOnCart
)
