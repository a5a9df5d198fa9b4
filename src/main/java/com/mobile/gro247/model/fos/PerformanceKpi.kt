/*
 * One named KPI reading, with its value next to a target and an average, all decoded as doubles.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class PerformanceKpi(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: Double,
    @SerializedName("target")
    val target: Double,
    @SerializedName("average")
    val average: Double
)
