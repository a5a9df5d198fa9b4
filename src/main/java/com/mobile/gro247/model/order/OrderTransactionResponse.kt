/*
 * Pairs the data payload with the errors list, which Gson binds to the error property.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class OrderTransactionResponse(
    @SerializedName("data")
    val data: OrderTransactionData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
