/*
 * Maps the JSON key addSimpleProductsToCart to an AddedSimpleProductsToCart result.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddToCartSimpleResponseData(

    @SerializedName("addSimpleProductsToCart")
    val addSimpleProductsToCart: AddedSimpleProductsToCart

)
