/*
 * Gson model for a product result, holding the requisition id, a reassignable items list, total
 * count and aggregations under snake_case JSON keys.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class Products(

   @SerializedName("requisition_id")
    val requisition_id: Int,

   @SerializedName("items")
    var items: List<Items>,

   @SerializedName("total_count")
    val total_count: Int,

   @SerializedName("aggregations")
    val aggregations: List<Aggregations>

)
