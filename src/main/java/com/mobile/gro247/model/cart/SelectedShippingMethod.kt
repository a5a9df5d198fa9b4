/*
 * Gson model whose JSON key amount fills the property named code as an Amount, beside four string
 * carrier and method fields.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class SelectedShippingMethod(
    @SerializedName("amount")
    val code: Amount,
    @SerializedName("carrier_code")
    val carrier_code: String,
    @SerializedName("carrier_title")
    val carrier_title: String,
    @SerializedName("method_code")
    val method_code: String,
    @SerializedName("method_title")
    val method_title: String)
