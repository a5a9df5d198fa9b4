/*
 * Holds one discount's label and its DiscountAmount.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemDiscounts(
    @SerializedName("label")
	val label: String,
    @SerializedName("amount")
	val amount: DiscountAmount
)
