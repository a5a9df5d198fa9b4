/*
 * Names a metric with its achievement and target; nothing here compares the two values.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class PerformanceModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("achievement")
    val achievement: Double,
    @SerializedName("target")
    val target: Double
)
