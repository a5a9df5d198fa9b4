/*
 * Middle layer that holds the cart under the "removeAllItemFromCart" key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveAllItemFromCartData(
        @SerializedName("removeAllItemFromCart")
    val removeAllItemFromCart: RemoveAllItemFromCart
)
