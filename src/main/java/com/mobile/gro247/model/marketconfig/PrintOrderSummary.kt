/*
 * Holds four strings for a printed order summary: a list price and the translation labels for
 * total price, discount and payable amount, each matched by its JSON key.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class PrintOrderSummary(
    @SerializedName("listPrice")
    val listPrice: String,
    @SerializedName("totalPriceLabelTranslation")
    val totalPriceLabelTranslation: String,
    @SerializedName("discountLabelTranslation")
    val discountLabelTranslation: String,
    @SerializedName("payableAmountTranslation")
    val payableAmountTranslation: String
)
