/*
 * Carries a cart item's product name and sku, read from the JSON product object.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddCartDataProductDetails (
    @SerializedName("name")
    val name: String,
    @SerializedName("sku")
    val sku: String
)
