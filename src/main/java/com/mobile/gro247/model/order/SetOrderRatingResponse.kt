package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Gson maps the response's "errors" key into errors; "data" and "errors" are read by these exact
 * names.
 */
data class SetOrderRatingResponse(
    @SerializedName("data")
    val `data`: DataRating,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
