/*
 * Wraps the cart data that Gson reads under the "cart" key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class ApplyCouponDetails(
    @SerializedName("cart")
    val cart: CartData,
)
