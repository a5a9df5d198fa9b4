/*
 * Gson model that reads only a carrier_code string from JSON.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Selected_shipping_method(
    @SerializedName("carrier_code")
    val carrier_code: String
)
