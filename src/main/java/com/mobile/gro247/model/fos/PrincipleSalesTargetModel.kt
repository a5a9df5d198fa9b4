/*
 * Gson model of a named sales target for one id, holding both target and achievement as Double
 * values.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class PrincipleSalesTargetModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("target")
    val target: Double,
    @SerializedName("achievement")
    val achievement: Double
)
