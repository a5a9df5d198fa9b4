/*
 * Maps one discount entry, whose "amount" uses the RemoveItemCartAmount shape.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Discounts(
    @SerializedName("amount")
    val amount: RemoveItemCartAmount
)
