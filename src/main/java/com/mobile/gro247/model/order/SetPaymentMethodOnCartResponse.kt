package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * The error list is read from the "errors" key.
 */
data class SetPaymentMethodOnCartResponse(
    @SerializedName("data")
    val data: SetPaymentMethodData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
