/*
 * Gson wrapper that unpacks the outer response key into a PointsResponse.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class PointsResponseData(
    @SerializedName("response")
    val response: PointsResponse
)
