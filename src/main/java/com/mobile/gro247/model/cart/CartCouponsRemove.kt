/*
 * Gson-mapped wrapper that holds the cart object found under the JSON key "cart".
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class CartCouponsRemove(
    @SerializedName("cart")
    var cart: RemoveCart
)
