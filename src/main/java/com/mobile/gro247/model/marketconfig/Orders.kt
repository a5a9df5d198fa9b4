/*
 * Holds the four amount sections of an order (total price, margin, discount, payable amount), each
 * read by Gson under its serialized JSON key.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Orders(
    @SerializedName("totalPrice")
    val totalPrice: TotalPrice,
    @SerializedName("margin")
    val margin: Margin,
    @SerializedName("discount")
    val discount: Discount,
    @SerializedName("totalPayableAmount")
    val totalPayableAmount: TotalPayableAmount
)
