/*
 * Carries only two flags, isRequired and hideStrikeOffPrice, with no amount field.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class TotalPriceAfterAddingToCart(
    @SerializedName("isRequired")
    val isRequired: Boolean,
    @SerializedName("hideStrikeOffPrice")
    val hideStrikeOffPrice: Boolean
)
