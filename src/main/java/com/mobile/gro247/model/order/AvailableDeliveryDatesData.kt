package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

/**
 * An order details of the AvailableDeliveryDates property
 * @param delivery_date delivery date
 */
data class AvailableDeliveryDatesData(
    @SerializedName("delivery_date")
    val delivery_date: String,
)
