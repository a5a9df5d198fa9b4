/*
 * Gson body for rating an order: its entity id, order number, a float rating and comment text.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class SetOrderRating(
    @SerializedName("entity_id")
    val entityId: Int,
    @SerializedName("order_number")
    val orderNumber :String,
    @SerializedName("rating")
    val rating:Float,
    @SerializedName("comments")
    val comments:String,
)
