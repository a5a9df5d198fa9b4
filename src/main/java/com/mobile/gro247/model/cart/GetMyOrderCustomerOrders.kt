/*
 * Binds the "customerOrders" key to the order details that hold the item list.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class GetMyOrderCustomerOrders(
    @SerializedName("customerOrders")
    val customerOrders: CustomerOrdersDetails
)
