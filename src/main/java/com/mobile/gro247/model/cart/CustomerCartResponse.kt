/*
 * Gson maps a cart response body, where "data" holds the cart contents and "errors" holds any
 * server-reported errors.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CustomerCartResponse(
    @SerializedName("data")
    val data: CustomerCartData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
