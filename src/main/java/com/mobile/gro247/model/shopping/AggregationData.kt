/*
 * Gson fills this from JSON; generated equals compares the options array by reference, not
 * content.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class AggregationData(
    @SerializedName("attribute_code")
    val attribute_code: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("options")
    val options: Array<OptionsData>
)
