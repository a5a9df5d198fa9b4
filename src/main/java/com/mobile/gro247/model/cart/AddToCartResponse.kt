/*
 * The same data-and-errors envelope, but its data resolves to the AddSimpleProductsToCart type.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddToCartResponse(

    @SerializedName("data")
    val data: AddToCartResponseData,

    @SerializedName("errors")
    val errors: List<ErrorResponse>

)
