/*
 * Holds a price's "value" key as a string, not a number.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemPrice(
    @SerializedName("value")
    val value: String
)
