/*
 * Groups promised loyalty points into regular and promotional breakup lists, read from JSON by
 * Gson.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both lists start empty when the class is constructed in code.
 */
data class PromisedPoints(

	@SerializedName("regular_points_breakup")
	var regularPointsBreakup: ArrayList<RegularPointsBreakup> = arrayListOf(),

	@SerializedName("promotional_points_breakup")
	var promotionalPointsBreakup: ArrayList<PromotionalPointsBreakup> = arrayListOf()

) : Serializable
