/*
 * Binds the JSON key addProductsToCart to the property updateCartItems, using its SerializedName.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddToCartConfigResponseData(

    @SerializedName("addProductsToCart")
    val updateCartItems: AddConfigProductsToCart

)
