/*
 * Holds the cart's items and prices as read from JSON.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName

/**
 * items is an Array, so data-class equality compares it by reference.
 */
data class SetStoreCart(
    @SerializedName("items") val items: Array<SetStoreItems>,
    @SerializedName("prices") val prices: SetStorePrices
)
