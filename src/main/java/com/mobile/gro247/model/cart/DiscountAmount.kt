/*
 * Carries a discount's "value" field, which is kept as a string rather than a number.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class DiscountAmount(
    @SerializedName("value")
    val value: String
)
