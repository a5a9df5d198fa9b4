/*
 * Top of the response chain: data, then removeAllItemFromCart, then cart.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveAllItemFromCartResponse (
        @SerializedName("data")
    val data: RemoveAllItemFromCartData
        )
