/*
 * Wraps the order entries that Gson reads from the "items" JSON key.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class CustomerOrders(
    @SerializedName("items")
    val items: List<CustomerOrdersItem>
)
