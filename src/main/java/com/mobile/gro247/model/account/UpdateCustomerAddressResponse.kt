/*
 * Top-level reply for an address update: Gson fills data from "data" and error from the "errors"
 * array.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class UpdateCustomerAddressResponse (
    @SerializedName("data")
    val data: UpdateCustomerAddressResponseData,

    @SerializedName("errors")
    val error: List<ErrorResponse>
)
