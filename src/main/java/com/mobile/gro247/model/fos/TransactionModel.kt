/*
 * Holds one order record read by Gson from JSON, with each property bound to the key in its
 * SerializedName annotation and dates and statuses kept as raw strings.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves the JSON mapping unchanged, because the SerializedName value picks
 * the key, not the Kotlin name.
 */
data class TransactionModel(
    @SerializedName("order_id")
    val order_id: String,
    @SerializedName("outlet_id")
    val outlet_id: Int,
    @SerializedName("outlet_name")
    val outlet_name: String,
    @SerializedName("grand_total")
    val grand_total: Float,
    @SerializedName("lines_sold")
    val lines_sold: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("delivery_date")
    val delivery_date: String,
    @SerializedName("order_status")
    val order_status: String,
    @SerializedName("order_updated_at")
    val order_updated_at: String,
    @SerializedName("order_date")
    val order_date: String
)
