/*
 * Holds Gson-deserialized display settings for a discount, with two label strings and two boolean
 * switches read from JSON keys of the same names.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Discount(
   @SerializedName("labelTranslationMapping")
   val labelTranslationMapping: String,
   @SerializedName("cartPageDiscountLabel")
    val cartPageDiscountLabel: String,
   @SerializedName("displayAsStrikeOffText")
    val displayAsStrikeOffText: Boolean,
   @SerializedName("isRequired")
    val isRequired: Boolean

)
