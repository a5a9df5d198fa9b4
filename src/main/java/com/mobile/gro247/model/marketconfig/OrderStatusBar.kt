/*
 * Groups configuration for four order status bar steps, delivery, payment, order review and
 * completePayemnt, each read from JSON by Gson.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class OrderStatusBar(
    @SerializedName("delivery")
    val delivery: Delivery,
    @SerializedName("payment")
    val payment: Payment,
    @SerializedName("orderReview")
    val orderReview: OrderReview,
    @SerializedName("completePayemnt")
    val completePayemnt: CompletePayemnt
)
