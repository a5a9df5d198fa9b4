/*
 * Names a cart line's product; this id is read as an Int, while line ids are strings.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("sku")
    val sku: String
)
