/*
 * Range form of FilterValues, with the same "filters" and "filterType" keys, but filters holds one
 * FilterRangeFromTo instead of a list of strings.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

data class FilterValuesRange(
    @SerializedName("filters")
    var filters: FilterRangeFromTo,
    @SerializedName("filterType")
    var filterType: String
)
