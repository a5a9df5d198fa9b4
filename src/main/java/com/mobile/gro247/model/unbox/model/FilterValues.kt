/*
 * Gson model of a filter: a mutable list of string filter values and the filterType string that
 * goes with them.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

data class FilterValues(
    @SerializedName("filters")
    var filters: ArrayList<String>,
    @SerializedName("filterType")
    var filterType: String,
)
