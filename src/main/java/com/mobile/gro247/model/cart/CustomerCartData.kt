package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

/**
 * The "data" of the customerCart query: the customer's active cart, of which callers read the id.
 */
data class CustomerCartData(
    @SerializedName("customerCart")
    val customerCart: CustomerCartDetails?
)
