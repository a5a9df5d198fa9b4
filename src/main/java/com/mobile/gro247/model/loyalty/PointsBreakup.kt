/*
 * Pairs current and promised points, read from "current_points" and "promised_points", as two
 * nested objects.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PointsBreakup(
    @SerializedName("current_points")
    var currentPoints: CurrentPoints,
    @SerializedName("promised_points")
    var promisedPoints: PromisedPoints
) : Serializable
