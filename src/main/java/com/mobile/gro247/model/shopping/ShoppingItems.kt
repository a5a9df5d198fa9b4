/*
 * Gson maps item_id to an integer and qty to a quantity string.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class ShoppingItems(
    @SerializedName("item_id")val itemID:Int,
    @SerializedName("qty")val quantity:String
)
