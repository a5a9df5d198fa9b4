/*
 * Holds the list of cancellation reason groups read from orderCancellationReasons.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class OrderData (
    @SerializedName("orderCancellationReasons")
    val orderCancellationReasons: ArrayList<OrderCancellations>
 )
