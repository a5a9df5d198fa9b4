/*
 * Describes one past order as parsed by Gson from JSON, including its products, total, dates and
 * delivery feedback state.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

/**
 * deliveryRating is the only var, so it can change after parsing. Because products is an Array,
 * the generated equals compares it by reference, not by content.
 */
data class MyOrderItemsDetails(

    @SerializedName("order_number")
    val order_number: String,

    @SerializedName("grand_total")
    val grand_total: Float,

    @SerializedName("delivery_date")
    val delivery_date: String,

    @SerializedName("products")
    val products: Array<MyOrderProductList>,

    @SerializedName("status")
    val status: String,

    @SerializedName("is_show_delivery_feedback")
    val isShowDeliveryFeedback: Boolean,

    @SerializedName("fos_user_type")
    val fosUserType: String?,

    @SerializedName("updated_at")
    val updated_at: String,

    @SerializedName("delivery_rated")
    val deliveryRated: Int,

    @SerializedName("delivery_rating")
    var deliveryRating: Float,

    @SerializedName("created_at")
    val created_at: String

)
