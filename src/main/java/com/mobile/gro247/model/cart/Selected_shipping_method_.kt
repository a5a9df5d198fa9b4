/*
 * Gson model for a shipping selection holding carrier and method codes and titles, each read from
 * its same-named JSON key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Selected_shipping_method_(
    @SerializedName("carrier_code")
    val carrier_code: String,
    @SerializedName("method_code")
    val method_code: String,
    @SerializedName("carrier_title")
    val carrier_title: String,
    @SerializedName("method_title")
    val method_title: String)
