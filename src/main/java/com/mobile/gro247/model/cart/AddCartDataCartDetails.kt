/*
 * Holds the cart's items array, which Gson reads from the JSON key "items".
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddCartDataCartDetails(
    @SerializedName("items")
    val items: Array<AddCartDataItems>
)
