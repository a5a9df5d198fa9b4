/*
 * Gson target that pairs a billing country's code with its display label.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class BillingAddressCountry(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
