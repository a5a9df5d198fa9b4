/*
 * Gson-mapped cart line with quantity, SKU and udropship_vendor; item_id is a mutable field that
 * defaults to 0.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

public data class CartItemsSmartList(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("udropship_vendor")
    val udropship_vendor: Int,
    @SerializedName("item_id")
    var item_id: Int = 0

)
