/*
 * Holds the cart margin percentage as text and an isRequired flag, both read by Gson from JSON.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class TotalMarginAfterAddingToCart(
    @SerializedName("cartMarginPercentage")
    val cartMarginPercentage: String,
    @SerializedName("isRequired")
    val isRequired: Boolean
)
