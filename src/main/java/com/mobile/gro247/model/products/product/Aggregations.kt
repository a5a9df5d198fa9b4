/*
 * Gson model of one aggregation: attribute code, count, label and its Options list, read from
 * same-named JSON keys.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class Aggregations(

    @SerializedName("attribute_code")
    val attribute_code: String,

    @SerializedName("count")
    val count: Int,

    @SerializedName("label")
    val label: String,

    @SerializedName("options")
    val options: List<Options>

)
