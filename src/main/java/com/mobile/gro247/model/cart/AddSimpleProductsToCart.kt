/*
 * Pairs the returned AddToCart cart with the "user_errors" list that Gson reads beside it.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddSimpleProductsToCart (
    @SerializedName("cart")
    val cart: AddToCart,
    @SerializedName("user_errors")
    val userErrors: List<UserErrors>
)
