/*
 * Holds the single result string Gson reads from a delivery date response.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class DeliveryDateResponse(
    @SerializedName("result") val result: String
)
