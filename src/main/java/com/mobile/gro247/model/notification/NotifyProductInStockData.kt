/*
 * Holds the "response" string nested under NotifyTheProductResponseData.notifyProductInStock.
 */
package com.mobile.gro247.model.notification

import com.google.gson.annotations.SerializedName

data class NotifyProductInStockData(
    @SerializedName("response") val response: String
)
