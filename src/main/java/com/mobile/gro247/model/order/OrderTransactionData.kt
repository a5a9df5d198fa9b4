/*
 * Wraps the outletTransactions object that Gson reads into OutletTransactions.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class OrderTransactionData(
    @SerializedName("outletTransactions")
    val outletTransactions: OutletTransactions
)
