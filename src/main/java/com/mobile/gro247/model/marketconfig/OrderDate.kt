/*
 * Configures the order date field with a label translation mapping and a required flag.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class OrderDate(
    @SerializedName("labelTranslationMapping")
    val labelTranslationMapping: String,
    @SerializedName("isRequired")
    val isRequired: Boolean
)
