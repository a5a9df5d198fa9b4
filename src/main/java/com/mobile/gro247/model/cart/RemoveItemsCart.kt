/*
 * The cart after removal, holding its entries as an array plus a Prices object.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemsCart(
    @SerializedName("items")
    val items: Array<RemoveItems>,
    @SerializedName("prices")
    val prices: Prices
)
