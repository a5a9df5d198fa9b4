/*
 * Pairs the PlaceData payload with the errors list, which Gson binds to error.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class PlaceOrderResponse(
    @SerializedName("data")
    val data: PlaceData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
