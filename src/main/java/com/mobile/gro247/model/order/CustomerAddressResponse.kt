/*
 * Top-level Gson shape for the address reply: "data" leads through "customer" to the address list,
 * and "errors" carries the error entries.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CustomerAddressResponse(
    @SerializedName("data")
    val data: CustomerData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
