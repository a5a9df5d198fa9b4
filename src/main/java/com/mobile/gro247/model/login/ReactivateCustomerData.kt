/*
 * Gson model for a reactivation reply, pairing the ReactivateCustomer payload with the "errors"
 * list.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ReactivateCustomerData(
    @SerializedName("data")
    val data: ReactivateCustomer,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
