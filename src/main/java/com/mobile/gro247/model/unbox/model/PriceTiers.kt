/*
 * Serializable Gson model of one price tier, holding a quantity, a discount_type string, and both
 * amount_off and percent_off as doubles, each mapped from the snake_case JSON key of the same
 * name.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PriceTiers (
    @SerializedName("amount_off") val amount_off: Double,
    @SerializedName("percent_off") val percent_off: Double,
    @SerializedName("discount_type") val discount_type: String,
    @SerializedName("quantity") val quantity: Int
) : Serializable
