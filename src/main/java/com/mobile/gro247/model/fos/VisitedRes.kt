/*
 * Holds an achieved count and a percentage, both parsed as whole numbers.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class VisitedRes(
    @SerializedName("achieved")
    val achieved: Int,
    @SerializedName("percentage")
    val percentage: Int,
)
