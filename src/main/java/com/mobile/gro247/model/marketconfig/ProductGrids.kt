/*
 * Three Gson-read flags that choose whether a product grid shows its total amount, total discount
 * and total margin.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class ProductGrids(
    @SerializedName("displayTotalAmount")
    val displayTotalAmount: Boolean,
    @SerializedName("displayTotalDiscount")
    val displayTotalDiscount: Boolean,
    @SerializedName("displayTotalMargin")
    val displayTotalMargin: Boolean
)
