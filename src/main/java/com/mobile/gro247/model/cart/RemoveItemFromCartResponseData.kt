/*
 * Unwraps the "removeItemFromCart" key found inside the reply's "data" object.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemFromCartResponseData(
    @SerializedName("removeItemFromCart")
    val removeItemFromCart: RemoveItemFromCart
)
