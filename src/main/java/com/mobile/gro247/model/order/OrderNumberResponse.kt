/*
 * Holds the order_number string that Gson binds from the JSON.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class OrderNumberResponse(
    @SerializedName("order_number")
    val order_number: String
)
