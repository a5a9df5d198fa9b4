/*
 * Maps the JSON key addProductsToCart to updateCartItems, typed here as AddSimpleProductsToCart.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddToCartResponseData(

    @SerializedName("addProductsToCart")
    val updateCartItems: AddSimpleProductsToCart

)
