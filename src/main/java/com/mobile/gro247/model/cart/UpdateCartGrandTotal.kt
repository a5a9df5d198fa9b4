/*
 * Holds a cart grand total as a string amount plus its currency string.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class UpdateCartGrandTotal (
    @SerializedName("value")
    val value: String,

    @SerializedName("currency")
    val currency: String
)
