/*
 * Holds one double that Gson reads from the JSON key "value".
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RecommendedFinalPrice(
    @SerializedName("value")
    val value: Double
)
