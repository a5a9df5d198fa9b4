package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

/**
 * A cart answer as the product card keeps it in JSON: either the cart at the top level or an
 * add-to-cart answer with the cart under data.addProductsToCart.
 */
data class AddToCartAPIResponse(

    @SerializedName("cart")
    val cart: AddToCart?,

    @SerializedName("data")
    val data: AddToCartResponseData?
)
