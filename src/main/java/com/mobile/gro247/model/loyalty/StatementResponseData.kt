package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "response-data" of a loyalty statement: the customer's promotion and expiry details, the
 * redemptions and the transactions, each wrapped as the service sends it.
 */
data class StatementResponseData(
    @SerializedName("customer_details")
    var customerDetails: StatementCustomerDetails? = StatementCustomerDetails(),
    @SerializedName("redemption_details")
    var redemptionDetails: RedemptionDetails? = RedemptionDetails(),
    @SerializedName("transaction_details")
    var transactionDetails: TransactionDetails? = TransactionDetails()
) : Serializable
