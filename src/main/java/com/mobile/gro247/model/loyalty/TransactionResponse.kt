/*
 * Holds a response's status and customer parts, each starting as an empty instance, though both
 * stay nullable because the JSON can still set null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TransactionResponse (
    @SerializedName("status")
    var transactionStatus : TransactionStatus? = TransactionStatus(),

    @SerializedName("customer")
    var transactionCustomer : TransactionCustomer? = TransactionCustomer()
): Serializable
