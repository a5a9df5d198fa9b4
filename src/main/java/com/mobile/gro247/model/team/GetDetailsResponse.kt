/*
 * Gson envelope for a details query: a data payload that carries the customer, and an errors list
 * of ErrorResponse entries.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetDetailsResponse(
    @SerializedName("data")
    val data: GetDetailsResponseData,
    @SerializedName("errors")
    val errors:List<ErrorResponse>

)
