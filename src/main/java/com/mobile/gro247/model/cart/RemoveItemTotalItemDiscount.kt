/*
 * Holds the total item discount's "value" key as a string.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemTotalItemDiscount(
    @SerializedName("value")
    val value: String
)
