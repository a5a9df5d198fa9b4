/*
 * Gson maps one requisition list: its id, total count, an array of items and an array of
 * aggregations.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

 data class RequisitionListData(
    @SerializedName("requisition_id")val requisition_id:Int,
    @SerializedName("aggregations")val aggregations:Array<AggregationData>,
    @SerializedName("total_count")val total_count:Int,
    @SerializedName("items")val items:Array<ItemsData>
)
