/*
 * Holds a loyalty points redemption: the points spent, the customer, notes and the transaction
 * number, mapped by Gson from snake_case JSON keys.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Redeem(
    @SerializedName("points_redeemed")
    var pointsRedeemed: Int,
    @SerializedName(value = "customer") var customer : CustomerDetails,
    @SerializedName(value = "notes") var notes : String,
    @SerializedName(value = "transaction_number") var transactionNumber :String
):Serializable
