/*
 * Holds one customer order that Gson reads from the keys order_number, status, delivery_date,
 * created_at and products; status is the only mutable field.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class CustomerOrdersItem(
        @SerializedName("order_number") val order_number: String,
        @SerializedName("status") var status: String,
        @SerializedName("delivery_date") val delivery_date: String,
        @SerializedName("created_at") val created_at: String,
        @SerializedName("products") val products: List<OrderProduct>
) {

}
