/*
 * Gson-mapped visit frequency, holding both the week and day values as strings.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class PhysicalVisitFrequency(

    @SerializedName("week")
    val week: String,

    @SerializedName("day")
    val day: String,
)
