/*
 * Gson wrapper holding the cart on which the billing address is set.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class SetBillingAddressOnCart (
    @SerializedName("cart") val cart: Cart
)
