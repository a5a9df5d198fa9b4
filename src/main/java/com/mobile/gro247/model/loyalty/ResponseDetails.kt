/*
 * Serializable Gson model that pairs a status with the responses block, which carries the points.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseDetails(
    @SerializedName("status")
    var status: StatusDetails,
    @SerializedName("responses")
    var responses: Responses
): Serializable
