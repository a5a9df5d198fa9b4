/*
 * Gson model for one seller's drop-shipping option. It holds cost and price amounts in plain,
 * tax-excluded, tax-included and tax forms as whole numbers, along with the carrier and method
 * titles. It also has flags for free shipping and for whether the customer selected this option.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class uDropShippingDetails(
    @SerializedName("seller_id")
    var seller_id: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("cost")
    var cost: Int,
    @SerializedName("price")
    var price: Int,
    @SerializedName("cost_excl")
    var cost_excl: Int,
    @SerializedName("cost_incl")
    var cost_incl: Int,
    @SerializedName("price_excl")
    var price_excl: Int,
    @SerializedName("price_incl")
    var price_incl: Int,
    @SerializedName("cost_tax")
    var cost_tax: Int,
    @SerializedName("tax")
    var tax: Int,
    @SerializedName("carrier_title")
    var carrier_title: String,
    @SerializedName("method_title")
    var method_title: String,
    @SerializedName("is_free_shipping")
    var is_free_shipping: Boolean,
    @SerializedName("customer_selected")
    var customer_selected: Boolean
)
