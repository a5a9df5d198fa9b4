/*
 * Models one cart line: product, its price and the quantity.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName

/**
 * quantity is a var, so it can be changed after parsing.
 */
data class CartItem(
     @SerializedName("id") val itemID :String,
     @SerializedName("quantity") var quantity : String,
     @SerializedName("product") val product: CartProduct,
     @SerializedName("prices") val prices: CartPrices
)
