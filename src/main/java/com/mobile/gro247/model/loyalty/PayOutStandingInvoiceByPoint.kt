package com.mobile.gro247.model.loyalty

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Reply of loyaltyPayOutStandingInvoiceByPoint: its data when the payment went through, else the
 * GraphQL errors.
 */
data class PayOutStandingInvoiceByPoint(
    @SerializedName("data")
    val data: JsonObject?,
    @SerializedName("errors")
    val error: List<ErrorResponse>?
)
