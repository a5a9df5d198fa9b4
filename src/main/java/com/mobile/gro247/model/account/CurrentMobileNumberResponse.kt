/*
 * Pairs a CurrentMobileNumberResponseData payload with the list from the JSON "errors" key, stored
 * in the property named error. This is the same data-and-errors shape as
 * CreateCustomerAddressesResponse.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CurrentMobileNumberResponse(
    @SerializedName("data")
    val data : CurrentMobileNumberResponseData,
    @SerializedName("errors")
    val error: List<ErrorResponse>,
)
