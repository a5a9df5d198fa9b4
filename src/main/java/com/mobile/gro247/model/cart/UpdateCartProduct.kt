/*
 * Carries only a product name, read from the JSON key name.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class UpdateCartProduct (
    @SerializedName("name")
    val name: String
)
