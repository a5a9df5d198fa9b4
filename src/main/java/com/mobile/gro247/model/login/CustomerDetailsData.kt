/*
 * Wraps a customer-details response, with the customer under the data key and server errors under
 * errors.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CustomerDetailsData(
    @SerializedName("data")
    val data: Customers,
    @SerializedName("errors")
    val error: List<ErrorResponse>,
)
