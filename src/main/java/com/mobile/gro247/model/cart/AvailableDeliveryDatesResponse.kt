/*
 * Gson target for the delivery-dates reply, which pairs a data payload with a list of errors.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AvailableDeliveryDatesResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
