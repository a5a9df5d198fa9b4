/*
 * Gson binds the "cart" key of a response's data object to Cart_.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("cart")
    val cart: Cart_
)
