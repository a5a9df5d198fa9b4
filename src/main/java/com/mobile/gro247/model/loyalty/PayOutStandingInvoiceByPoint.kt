package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Reply of loyaltyPayOutStandingInvoiceByPoint; the caller only checks its GraphQL errors.
 */
data class PayOutStandingInvoiceByPoint(
    @SerializedName("errors")
    val error: List<ErrorResponse>?
)
