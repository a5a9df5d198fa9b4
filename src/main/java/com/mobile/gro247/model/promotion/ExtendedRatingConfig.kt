/*
 * Maps a rating setup from JSON: an enable flag, a Float maximum, a list of RatingCriteria, and a
 * nullable store id and pickup feedback type.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class ExtendedRatingConfig(
    @SerializedName("isExtendedRatingEnabled")
    val isExtendedRatingEnabled: Boolean,
    @SerializedName("maxRating")
    val maxRating: Float,
    @SerializedName("ratingCriteria")
    val ratingCriteria: ArrayList<RatingCriteria>,
    @SerializedName("storeId")
    val storeId: Int? = null,
    @SerializedName("pickupFeedbackType")
    val pickupFeedbackType: String? = null
)
