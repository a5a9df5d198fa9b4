/*
 * Holds a name and a SKU, which Gson fills from JSON keys of the same names.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("name")
    val name: String,
    @SerializedName("sku")
    val sku: String
)
