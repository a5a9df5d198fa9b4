/*
 * Top-level reply to a cancellation request, pairing the cancellation payload with any returned
 * errors.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class OrderCancellationResponse (
    @SerializedName("data")
    val data: OrderCancelData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
