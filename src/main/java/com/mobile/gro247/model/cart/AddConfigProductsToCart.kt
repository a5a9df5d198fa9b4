/*
 * Pairs a cart of configurable items with the "user_errors" list that the same JSON object returns
 * beside it.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddConfigProductsToCart (
    @SerializedName("cart")
    val cart: AddConfigItemsToCart,
    @SerializedName("user_errors")
    val userErrors: List<UserErrors>
        )
