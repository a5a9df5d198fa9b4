/*
 * Top-level Gson wrapper that maps the "response" JSON key to a TransactionResponse, which starts
 * as an empty instance.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TransactionDetails (
    @SerializedName("response")
    var transactionResponse : TransactionResponse? = TransactionResponse()
): Serializable
