/*
 * One cart line from Gson, where quantity is a Double so that fractional JSON values parse.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class SimpleItems(
    @SerializedName("id")
    val id: Int,
    @SerializedName("product")
    val product: SimpleProduct,
    @SerializedName("quantity")
    val quantity: Double
    )
