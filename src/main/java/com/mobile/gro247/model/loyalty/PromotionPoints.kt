/*
 * Gson model pairing customer points with transaction points; a missing key keeps its fresh
 * default object.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class PromotionPoints(

    @SerializedName("customer")
    var customer: CustomerPoints? = CustomerPoints(),

    @SerializedName("transactions")
    var transactions: TransactionPoints? = TransactionPoints()
)
