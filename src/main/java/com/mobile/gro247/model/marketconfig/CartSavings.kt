/*
 * Gson fills these four read-only cart-savings fields from matching JSON keys, so each
 * SerializedName string must match the payload spelling exactly.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class CartSavings(
    @SerializedName("cartSaving") val cartSaving: String,
    @SerializedName("labelTranslationMapping") val labelTranslationMapping: String,
    @SerializedName("iscartSavingsValue") val iscartSavingsValue: Boolean,
    @SerializedName("isRequired") val isRequired: Boolean
)
