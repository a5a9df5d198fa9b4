/*
 * Gson model for one sales order's header, totals, line items and price entries, read from the
 * salesOrder key of ReOrderModel.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.promotion.cart.CartPrices

data class ReSalesOrder(
    @SerializedName("created_at") val created_at: String,
    @SerializedName("customer_name") val customer_name: String,
    @SerializedName("estimated_delivery_date") val estimated_delivery_date: String,
    @SerializedName("grand_total") val grand_total: Double,
    @SerializedName("increment_id") val increment_id: String,
    @SerializedName("invoiced_value") val invoiced_value: String,
    @SerializedName("is_guest_customer") val is_guest_customer: Boolean,
    @SerializedName("controlled_catalog_enabled") val controlled_catalog_enabled: Boolean?,
    @SerializedName("items") val items: List<ReItems>,
    @SerializedName("prices") val prices:List<CartPrices>,
    @SerializedName("order_id") val order_id: Int,
    @SerializedName("payment_method") val payment_method: String,
    @SerializedName("shipping_method") val shipping_method: String,
    @SerializedName("status") val status: String
)
