/*
 * Sits under the response's data key and wraps the addConfigurableProductsToCart result that holds
 * the cart.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddCartDataDetails (
    @SerializedName("addConfigurableProductsToCart")
    val addConfigurableProductsToCart: AddConfigurableProductsToCart
)
