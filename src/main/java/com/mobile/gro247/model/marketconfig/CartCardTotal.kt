/*
 * Gson maps the JSON keys named in SerializedName onto these three read-only cart-total settings.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class CartCardTotal(
    @SerializedName("cartGridTotal") val cartGridTotal: String,
    @SerializedName("labelTranslationMapping") val labelTranslationMapping: String,
    @SerializedName("isRequired") val isRequired: Boolean
)
