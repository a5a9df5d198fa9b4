/*
 * Wraps the cancellation result read from the orderCancellation key of a response.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class OrderCancelData (
    @SerializedName("orderCancellation")
    val orderCancellation: OrderResponse
    )
