/*
 * Holds three label texts, each with its own required flag, plus switches for showing offers on
 * price tiers and total amount, discount and margin.
 */
package com.mobile.gro247.model.products.product

data class ProductLabels(
    val firstLabel: String,
    val firstLabelIsRequired: Boolean,
    val secondLabel: String,
    val secondLabelIsRequired: Boolean,
    val thirdLabel: String,
    val thirdLabelIsRequired: Boolean,
    val displayOfferOnPriceTiers: Boolean,
    val displayTotalAmount: Boolean,
    val displayTotalDiscount: Boolean,
    val displayTotalMargin: Boolean,
    val displayMarginAsPercentage: Boolean,
)
