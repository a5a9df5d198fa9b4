/*
 * Top-level wrapper that exposes the transaction list found under the agentTransactions key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class GetAgentTransactions(
    @SerializedName("agentTransactions")
    val getAgentTransactionList: GetAgentTransactionList
)
