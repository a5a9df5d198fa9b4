/*
 * Gson model of an integer range, with its bounds mapped from the JSON keys "from" and "to".
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

data class FilterRangeFromTo(
    @SerializedName("from")
    var from: Int,

    @SerializedName("to")
    var to: Int
)
