/*
 * Serializable Gson model for one awarded points entry: which program and promotion gave it, from
 * what source value, and how many points were allocated.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Numeric values such as the source value and allocated points arrive as strings; with no
 * defaults, a missing key leaves that field null.
 */
data class PromotionalSplit(
    @SerializedName("program_name")
    var programName: String,

    @SerializedName("awarded_date")
    var awardedDate: String,

    @SerializedName("source_id")
    var sourceId: String,

    @SerializedName("source_value_type")
    var sourceValueType: String,

    @SerializedName("source_value")
    var sourceValue: String,

    @SerializedName("points_award_type")
    var pointsAwardType: String,

    @SerializedName("points_category_name")
    var pointsCategoryName: String,

    @SerializedName("allocation_strategy_name")
    var allocationStrategyName: String,

    @SerializedName("points_allocated")
    var pointsAllocated: String,

    @SerializedName("promotion_name")
    var promotionName: String
)  : Serializable
