/*
 * A cart parsed by Gson, made of a promotional cart message and its line items.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class SimpleCart(
    @SerializedName("afptc_promo_cart_msg")
    var afptc_promo_cart_msg: String,
    @SerializedName("items")
    val items: List<SimpleItems>
)
