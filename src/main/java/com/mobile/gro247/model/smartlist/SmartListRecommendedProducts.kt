package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

/**
 * Arrays in a data class compare by reference, so equals and hashCode ignore aggregation and item contents;
 * total_count is as reported, not counted here.
 */
data class SmartListRecommendedProducts(

    @SerializedName("total_count")
    val total_count: Int,

    @SerializedName("aggregations")
    val aggregations: Array<AggregationsDetails>,

    @SerializedName("requisition_id")
    val requisition_id: String,

    @SerializedName("items")
    val items: Array<ItemsDetailsData>
)
