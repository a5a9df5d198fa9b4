/*
 * Top-level reply to a delivery date update, holding its data and the list read from "errors".
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class UpdateDeliveryDateResponse(
    @SerializedName("data")
    val `data`: UpdateDeliveryDate,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
