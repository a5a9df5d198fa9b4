/*
 * Gson model pairing a product's sku with its display name.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class Product(

    @SerializedName("sku")
    val sku: String,
    @SerializedName("name")
    val name: String

)
