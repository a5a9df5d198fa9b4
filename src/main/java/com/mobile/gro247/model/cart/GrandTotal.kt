/*
 * Cart grand total, with the numeric "value" as a Float beside its "currency" string.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class GrandTotal(
    @SerializedName("value")
    val value: Float,
    @SerializedName("currency")
    val currency: String
)
