/*
 * Wraps a shipping-method reply parsed by Gson into the "data" payload and any "errors" list.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

    data class ShippingmethodResponse(
        @SerializedName("data")
        val data: ServerData,
        @SerializedName("errors")
        val error: List<ErrorResponse>
    )
