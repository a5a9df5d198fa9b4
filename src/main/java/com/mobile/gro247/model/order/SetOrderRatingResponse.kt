package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Gson maps the response's "error" key (singular) into errors; "data" and "error" are read by
 * these exact names.
 */
data class SetOrderRatingResponse(
    @SerializedName("data")
    val `data`: DataRating,
    @SerializedName("error")
    val errors: List<ErrorResponse>
)
