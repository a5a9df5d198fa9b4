package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

/**
 * data class for capturing cart id
 */
data class CartData(
    @SerializedName("id")
    val cart: String
)
