/*
 * Pairs an item_id with a qty that Gson reads as a string.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class ShoppingData(
    @SerializedName("item_id")
    val item_id: Int,

    @SerializedName("qty")
    val qty: String,
)
