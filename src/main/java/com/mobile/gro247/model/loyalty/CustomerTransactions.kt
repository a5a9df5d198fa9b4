/*
 * Wraps the "transaction" array; it starts empty, so a missing key yields an empty list.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerTransactions(
    @SerializedName("transaction")
    var transaction: ArrayList<CustomerTransaction> = arrayListOf()
): Serializable
