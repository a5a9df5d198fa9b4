package com.mobile.gro247.model.order

/** An order's rating (0-10) and review, as the TR feedback sheet sends it. */
data class FeedbackRequest(val orderId: String, val ratingCount: Int, val review: String)
