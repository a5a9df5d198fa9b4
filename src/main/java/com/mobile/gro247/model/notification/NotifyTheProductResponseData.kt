/*
 * Maps the "notifyProductInStock" JSON object to NotifyProductInStockData, which sits under
 * NotifyTheProductResponse.data.
 */
package com.mobile.gro247.model.notification

import com.google.gson.annotations.SerializedName

data class NotifyTheProductResponseData(
    @SerializedName("notifyProductInStock") val notifyProductInStock: NotifyProductInStockData
)
