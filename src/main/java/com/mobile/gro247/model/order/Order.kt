/*
 * One order as Gson decodes it, with its items, status and timestamps kept as strings.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("transaction_time") val transactionTime: String,
    @SerializedName("source") val source: String,
    @SerializedName("delivery_date") val deliveryDate: String?,
    @SerializedName("order_items") val orderItems: ArrayList<OrderItem>,
    @SerializedName("order_status") val order_status: String,
    @SerializedName("order_updated_at") val order_updated_at: String
)
