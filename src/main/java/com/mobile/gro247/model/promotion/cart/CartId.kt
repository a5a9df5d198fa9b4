/*
 * Holds the cart identifier read from the "cartId" JSON key.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName

data class CartId(
    @SerializedName("cartId") val CartId: String
)
