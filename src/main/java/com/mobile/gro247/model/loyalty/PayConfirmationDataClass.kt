package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Reply of loyaltyPaymentConfirmation: "data" holds the confirmation, "errors" the GraphQL errors.
 */
data class PayConfirmationDataClass(
    @SerializedName("data")
    val data: PayConfirmationData?,
    @SerializedName("errors")
    val error: List<ErrorResponse>?
)

data class PayConfirmationData(
    @SerializedName("loyaltyPaymentConfirmation")
    val loyaltyPaymentConfirmation: LoyaltyPaymentConfirmation?
)
