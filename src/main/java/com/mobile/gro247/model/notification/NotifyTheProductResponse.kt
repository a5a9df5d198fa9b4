/*
 * Gson maps a stock-notification reply: "data" leads to NotifyProductInStockData's response
 * string, and "errors" lists ErrorResponse.
 */
package com.mobile.gro247.model.notification

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class NotifyTheProductResponse(
    @SerializedName("data") val data: NotifyTheProductResponseData,
    @SerializedName("errors") val errors: List<ErrorResponse>
)
