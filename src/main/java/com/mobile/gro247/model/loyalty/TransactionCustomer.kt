/*
 * Gson maps a customer object: lifetime_points to a nullable Int, and transactions to a
 * StatementTransactions that starts as a new instance.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TransactionCustomer(
    @SerializedName("lifetime_points")
    var lifetimePoints : Int? = null,


    @SerializedName("transactions")
    var transactions: StatementTransactions? = StatementTransactions()
): Serializable
