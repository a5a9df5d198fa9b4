/*
 * Describes one offer entry as Gson reads it from JSON, each property bound to the key named in
 * its SerializedName annotation.
 */
package com.mobile.gro247.model.offers

import com.google.gson.annotations.SerializedName

/**
 * Dates, SKU, labels and store id stay raw strings; only position and applicable_category are Int,
 * status Boolean.
 */
data class OfferDisplay(
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("labels")
    val labels: String,
    @SerializedName("start_at")
    val start_at: String,
    @SerializedName("end_at")
    val end_at: String,
    @SerializedName("applicable_sku")
    val applicable_sku: String,
    @SerializedName("store_id")
    val store_id: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("category_name")
    val category_name: String,
    @SerializedName("applicable_category")
    val applicable_category: Int,
    @SerializedName("__typename")
    val __typename: String
)
