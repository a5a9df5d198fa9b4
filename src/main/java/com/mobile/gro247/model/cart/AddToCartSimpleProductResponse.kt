/*
 * Envelope for the reply keyed addSimpleProductsToCart, pairing its data with a list of
 * ErrorResponse entries.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddToCartSimpleProductResponse(

    @SerializedName("data")
    val data: AddToCartSimpleResponseData,

    @SerializedName("errors")
    val errors: List<ErrorResponse>

)
