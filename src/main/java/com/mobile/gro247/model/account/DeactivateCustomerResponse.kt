/*
 * Reply shape pairing a "data" object, decoded into a DeactivateCustomer flag, with an "errors"
 * list of ErrorResponse entries.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class DeactivateCustomerResponse(
    @SerializedName("data")
    val data: DeactivateCustomer,
    @SerializedName("errors")
    val errors: List<ErrorResponse>,
)
