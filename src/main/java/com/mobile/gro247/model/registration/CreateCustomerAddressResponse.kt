/*
 * Top-level reply where "data" nests CreateCustomerAddress, which in turn nests the new id, and
 * "errors" lists ErrorResponse entries beside it.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CreateCustomerAddressResponse(
    @SerializedName("data")
    val data: CreateCustomerAddress,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
