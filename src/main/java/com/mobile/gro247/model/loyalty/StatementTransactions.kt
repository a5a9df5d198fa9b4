package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The customer's transactions in the loyalty statement.
 */
data class StatementTransactions(
    @SerializedName("transaction")
    var transaction: ArrayList<Transactions> = arrayListOf()
) : Serializable
