/*
 * Serializable Gson model for the responses block, which exposes its points details.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Responses(
    @SerializedName("points")
    var points: PointsDetails
): Serializable
