package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Envelope for the getReturnRequests query: the returns history in "data", GraphQL errors in
 * "errors". Gson can leave either field null.
 */
data class GetReturnRequestResponse(
    @SerializedName("data")
    val `data`: ReturnRequestData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
