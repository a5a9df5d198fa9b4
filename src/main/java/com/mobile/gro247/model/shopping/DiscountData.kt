/*
 * Gson maps a discount's amount_off and percent_off values into these floats.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class DiscountData(
    @SerializedName("amount_off")
    val amount_off: Float,
    @SerializedName("percent_off")
    val percent_off: Float
)
