/*
 * Cart card MRP setting with the same three-field shape as CartCardMargin, keyed by cartGridMrp
 * instead.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class CartCardMrp(
    @SerializedName("cartGridMrp")
    val cartGridMrp: String,
    @SerializedName("labelTranslationMapping")
    val labelTranslationMapping: String,
    @SerializedName("isRequired")
    val isRequired: Boolean
)
