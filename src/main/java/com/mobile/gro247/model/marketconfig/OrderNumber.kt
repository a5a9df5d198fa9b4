/*
 * Configures the order number field with a label translation mapping and a required flag.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class OrderNumber(
    @SerializedName("labelTranslationMapping")
    val labelTranslationMapping: String,
    @SerializedName("isRequired")
    val isRequired: Boolean
)
