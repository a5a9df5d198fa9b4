package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson binds the snake_case JSON keys to these camelCase properties through the annotations.
 * Serializable so the order items sheet can keep them across its recreation.
 */
data class OrderItem(
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("item_image")
    val itemImage: String,
    @SerializedName("no_of_units")
    val noOfUnits: Int
) : Serializable
