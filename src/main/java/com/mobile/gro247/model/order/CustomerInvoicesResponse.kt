/*
 * Top-level Gson shape for the invoice reply: "data" leads to the invoice list, and "errors"
 * carries the error entries.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CustomerInvoicesResponse(
    @SerializedName("data")
    val data: CustomerInvoicesData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
