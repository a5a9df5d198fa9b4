/*
 * Gson reads an aggregation's code, label and OptionsData array.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.shopping.OptionsData

/**
 * The generated equals and hashCode compare options by array reference, not by contents.
 */
data class AggregationsDetails(
    @SerializedName("attribute_code")
    val attribute_code : String,
    @SerializedName("label")
    val label : String,
    @SerializedName("options")
    val options : Array<OptionsData>
)
