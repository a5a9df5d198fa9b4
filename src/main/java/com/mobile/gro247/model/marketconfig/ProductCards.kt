/*
 * Describes one field shown on a product card: its key, label key, translation mapping and numeric
 * position, plus flags for whether it is required, whether margin is shown as a percentage and
 * whether the right border is hidden.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class ProductCards(
    @SerializedName("productlabelkey")
    val productlabelkey: String,
    @SerializedName("isRequired")
    val isRequired: Boolean,
    @SerializedName("displayMarginAsPercentage")
    val displayMarginAsPercentage: Boolean,
    @SerializedName("key")
    val key: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("labelTranslationMapping")
    val labelTranslationMapping: String,
    @SerializedName("hideRightBorder")
    val hideRightBorder: Boolean
)
