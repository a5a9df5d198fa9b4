/*
 * Carries only the product name for a RemoveItems entry.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveProduct(
    @SerializedName("name")
    val name: String
)
