/*
 * Holds one delivery date, which Gson reads from JSON as a string.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AvailableDeliveryDate(
    @SerializedName("delivery_date")
    val delivery_date: String
)
