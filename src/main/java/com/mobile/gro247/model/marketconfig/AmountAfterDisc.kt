/*
 * Gson market-config entry for the amount after discount: a label translation mapping string plus
 * "amountAfterDiscountValue" and "isRequired" flags.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class AmountAfterDisc(
    @SerializedName("labelTranslationMapping")
    val labelTranslationMapping: String,
    @SerializedName("amountAfterDiscountValue")
    val amountAfterDiscountValue: Boolean,
    @SerializedName("isRequired")
    val isRequired: Boolean
)
