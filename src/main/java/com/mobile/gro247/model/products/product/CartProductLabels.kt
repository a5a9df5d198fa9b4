/*
 * Plain holder, without JSON mapping, of three label texts, each paired with its required flag.
 */
package com.mobile.gro247.model.products.product

data class CartProductLabels(
    val firstLabel: String,
    val firstLabelIsRequired: Boolean,
    val secondLabel: String,
    val secondLabelIsRequired: Boolean,
    val thirdLabel: String,
    val thirdLabelIsRequired: Boolean
)
