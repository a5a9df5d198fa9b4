/*
 * Binds the JSON items array of agent transactions to itemList.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class GetAgentTransactionList(
    @SerializedName("items")
    val itemList: ArrayList<TransactionModel>
)
