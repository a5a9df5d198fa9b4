/*
 * Gson-mapped config pairing a label mapping string for the gross amount with an isRequired flag.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class GrossAmount(
    @SerializedName("labelTranslationMapping")
    val labelTranslationMapping: String,
    @SerializedName("isRequired")
    val isRequired: Boolean

)
