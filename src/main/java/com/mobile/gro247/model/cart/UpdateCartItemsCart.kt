/*
 * Pairs the cart's line items with its prices block, which includes the grand total.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class UpdateCartItemsCart (
    @SerializedName("items")
    val items: Array<Items>,

    @SerializedName("prices")
    val prices: UpdateCartPrices
)
