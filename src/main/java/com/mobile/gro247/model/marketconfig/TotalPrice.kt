/*
 * Gson-mapped cart total amount with its label translation mapping and two flags, isRequired and
 * displayGrossValue.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class TotalPrice(
    @SerializedName("cartTotalAmount")
    val cartTotalAmount: String,
    @SerializedName("labelTranslationMapping")
    val labelTranslationMapping: String,
    @SerializedName("isRequired")
    val isRequired: Boolean,
    @SerializedName("displayGrossValue")
    val displayGrossValue: Boolean
)
