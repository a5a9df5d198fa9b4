/*
 * Holds the cart whose items array lists the added entries, with their quantities stored as
 * strings.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddConfigurableProductsToCart (
    @SerializedName("cart")
    val cart: AddCartDataCartDetails
)
