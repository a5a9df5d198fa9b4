/*
 * Wraps the order object, which Gson reads into an OrderNumberResponse.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class PlaceOrdersDetails(
    @SerializedName("order")
    val order: OrderNumberResponse
)
