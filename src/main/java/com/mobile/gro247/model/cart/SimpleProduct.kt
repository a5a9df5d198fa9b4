/*
 * Minimal cart-line product parsed by Gson, holding a name and a SKU.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class SimpleProduct(
@SerializedName("name")
val name: String,
@SerializedName("sku")
val sku: String
)
