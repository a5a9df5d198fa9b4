/*
 * Top-level holder that Gson fills from the setShippingMethodsOnCart JSON key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class ServerData(
    @SerializedName("setShippingMethodsOnCart")
    val setShippingMethodsOnCart: SetShippingMethodsOnCart
)
