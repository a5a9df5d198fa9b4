package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * The error list is read from the singular "error" key, not "errors".
 */
data class SetPaymentMethodOnCartResponse(
    @SerializedName("data")
    val data: SetPaymentMethodData,
    @SerializedName("error")
    val error: List<ErrorResponse>
)
