/*
 * Top-level reply for cancellation reasons, holding the reasons payload beside a list of errors.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class OrderCancellationReasonsResponse(
    @SerializedName("data")
    val data: OrderData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
