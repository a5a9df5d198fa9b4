/*
 * Gson list of points summaries; the default value gives Kotlin a no-arg constructor, so an absent
 * points_summary key yields an empty list.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class PointsSummaries(
    @SerializedName("points_summary")
    var pointsSummary: ArrayList<PointsSummary> = arrayListOf()
) : Serializable
