/*
 * Keeps an amount and its currency, both as strings from JSON.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName

data class SetStoreIDGrandTotal(
    @SerializedName("value") val value: String,
    @SerializedName("currency") val currency: String
)
