/*
 * Total discount setting from JSON: label translation-mapping text and whether it is required.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class TotalDiscount (


    @SerializedName("labelTranslationMapping")
    val labelTranslationMapping: String,
    @SerializedName("isRequired")
    val isRequired: Boolean
)
