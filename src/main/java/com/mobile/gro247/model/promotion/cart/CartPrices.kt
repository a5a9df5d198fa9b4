/*
 * Wraps one item's price, read from the "price" key into GrandTotal.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.cart.GrandTotal

data class CartPrices(
    @SerializedName("price") val price: GrandTotal
)
