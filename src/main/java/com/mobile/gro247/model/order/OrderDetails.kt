/*
 * Holds one order's details as read from a JSON response by Gson, with each property bound to a
 * snake_case key through @SerializedName, and makes them Parcelable so a whole order can travel in
 * an Intent or Bundle. Items, shipping, billing and price entries arrive as nested lists, while
 * some amounts come as Double and others, such as invoiced_value, price_off and the incl-tax
 * shipping fields, as String.
 */
package com.mobile.gro247.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every primary-constructor property in declaration order, so each
 * nested type must be parcelable too. Gson fills fields by reflection, so a key missing from the
 * JSON leaves a property null or zero even when its Kotlin type is non-null. Parsing follows the
 * serialized key, not the property name: shipping_tax_incl_tax is filled from "shipping_tax_rate",
 * and shipping_discount_incl_tax from "shipping_discount_amount_incl_tax".
 */
@Parcelize
data class OrderDetails(
    @SerializedName("distance_sales_agreement_version")
    val distance_sales_agreement_version: String,
    @SerializedName("order_id")
    val order_id: Int,
    @SerializedName("grand_total")
    val grand_total: Double,
    @SerializedName("total_discount")
    val total_discount: Double,
    @SerializedName("subtotal_inc_tax")
    val subtotal_inc_tax: Double,
    @SerializedName("controlled_catalog_enabled")
    val controlled_catalog_enabled: Boolean?,
    @SerializedName("status")
    val status: String,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("discount_amount")
    val discount_amount: Double,
    @SerializedName("can_modify")
    val can_modify: Boolean,
    @SerializedName("items")
    val items: ArrayList<ItemsDetails>,
    @SerializedName("shipping")
    val shipping: ArrayList<Shipping>,
    @SerializedName("billing")
    val billing: ArrayList<Billing>,
    @SerializedName("payment_method")
    val payment_method: String,
    @SerializedName("payment_method_code")
    val payment_method_code: String,
    @SerializedName("estimated_delivery_date")
    val estimated_delivery_date: String,
    @SerializedName("invoiced_value")
    val invoiced_value: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("prices")
    val prices: ArrayList<AllPrices>,
    @SerializedName("modification_enabled")
    val modification_enabled: Boolean,
    @SerializedName("previous_delivery_date")
    val previous_delivery_date: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("shipping_amount")
    val shipping_amount: Double,
    @SerializedName("shipping_discount")
    val shipping_discount: Double,
    @SerializedName("price_off")
    val price_off: String,
    @SerializedName("shipping_tax")
    val shipping_tax: Double,
    @SerializedName("shipping_amount_incl_tax")
    val shipping_amount_incl_tax: String?,
    @SerializedName("shipping_discount_amount_incl_tax")
    val shipping_discount_incl_tax: String?,
    @SerializedName("shipping_tax_rate")
    val shipping_tax_incl_tax: String?,
    @SerializedName("digital_payment_details")
    val digital_payment_details: DigitalPamentDetails?
):Parcelable
