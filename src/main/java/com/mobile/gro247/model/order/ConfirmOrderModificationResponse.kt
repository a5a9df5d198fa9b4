/*
 * Pairs an OrderModificationConfirmed under data with a list of ErrorResponse entries under
 * errors.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ConfirmOrderModificationResponse(
    @SerializedName(value = "data")
    val data: OrderModificationConfirmed,
    @SerializedName(value = "errors")
    val errors: List<ErrorResponse>
)
