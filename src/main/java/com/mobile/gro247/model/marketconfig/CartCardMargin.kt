/*
 * Gson-mapped cart card margin setting: a grid value string, a label translation mapping and an
 * isRequired flag.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class CartCardMargin(
    @SerializedName("cartGridMargin")
    val cartGridMargin: String,
    @SerializedName("labelTranslationMapping")
    val labelTranslationMapping: String,
    @SerializedName("isRequired")
    val isRequired: Boolean
)
