package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

/**
 * Gson binds the snake_case JSON keys to these camelCase properties through the annotations.
 */
data class OrderItem(
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("item_image")
    val itemImage: String,
    @SerializedName("no_of_units")
    val noOfUnits: Int
)
