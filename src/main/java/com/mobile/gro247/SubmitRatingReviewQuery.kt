package com.mobile.gro247

import com.apollographql.apollo.api.Input

/** Variables of the rating-review submission: one order's per-criterion ratings and its summary. */
data class SubmitRatingReviewQuery(
    val rating_criteria: List<Rating_criterium>,
    val store_id: String,
    val pickup_feedback_type: String,
    val price: Int,
    val order_number: String,
    val ship_recipient: String?,
    val nps: Int,
    val summary: String
) {
    data class Rating_criterium(val criterium_id: Input<String>, val value: Input<Double>)
}
