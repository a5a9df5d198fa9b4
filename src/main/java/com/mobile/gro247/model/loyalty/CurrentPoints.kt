/*
 * Splits current loyalty points into regular and promotional breakup lists, which Gson fills from
 * the matching JSON arrays.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Both lists default to empty.
 */
data class CurrentPoints(
    @SerializedName("regular_points_breakup") var regularPointsBreakup : ArrayList<RegularPointsBreakup> = arrayListOf(),
    @SerializedName("promotional_points_breakup") var promotionalPointsBreakup : ArrayList<PromotionalPointsBreakup> = arrayListOf()
): Serializable
