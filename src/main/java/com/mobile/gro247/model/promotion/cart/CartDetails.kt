/*
 * Gson fills these fields from the cart JSON by their serialized keys; total quantity and applied
 * coupon arrive as strings, not numbers.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.cart.Prices

/**
 * Each item carries its own prices, separate from the cart-level Prices.
 */
data class CartDetails(
    @SerializedName("id") val CartId: String,
    @SerializedName("items") val cartItems: List<CartItem>,
    @SerializedName("prices") val prices: Prices,
    @SerializedName("total_quantity") val totalQuantity: String,
    @SerializedName("applied_coupon") val appliedCoupon: String
)
