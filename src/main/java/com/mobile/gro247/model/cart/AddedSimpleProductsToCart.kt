/*
 * Holds the SimpleCart found under the key cart in an addSimpleProductsToCart result.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddedSimpleProductsToCart(

    @SerializedName("cart")
    val cart: SimpleCart

)
