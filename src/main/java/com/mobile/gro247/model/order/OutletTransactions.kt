/*
 * Gson fills the JSON items array into a mutable ArrayList of Order.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class OutletTransactions(
    @SerializedName("items")
    val items: ArrayList<Order>
)
