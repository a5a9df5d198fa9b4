/*
 * Wraps the create-address reply. The JSON key "errors" maps to the property named error, a list
 * of ErrorResponse entries, alongside the data payload.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CreateCustomerAddressesResponse(
    @SerializedName("data")
    val data : CreateCustomerAddressesResponseData,
    @SerializedName("errors")
    val error: List<ErrorResponse>,
)
