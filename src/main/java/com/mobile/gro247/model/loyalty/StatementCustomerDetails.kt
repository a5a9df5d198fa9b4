/*
 * Models a loyalty statement's customer part as nested Serializable objects, whose fields default
 * to empty instances but stay nullable for JSON nulls.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wraps the "response" object of the customer part of a statement.
 */
data class StatementCustomerDetails(
    @SerializedName("response")
    var statementCustomerResponse: StatementCustomerResponse? = StatementCustomerResponse()
) : Serializable

/**
 * Maps the JSON key "customers" onto the singular name customer.
 */
data class StatementCustomerResponse(
    @SerializedName("status")
    var status: StatementCustomerStatus? = StatementCustomerStatus(),
    @SerializedName("customers")
    var customer: StatementCustomers? = StatementCustomers()
) : Serializable
