package com.mobile.gro247.model.loyalty

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One customer of a statement. expired_points is kept as raw JSON: readers use it only when it is
 * an object (it can come as an empty array) and then read it as ExpiredPoints.
 */
data class StatementCustomer(
    @SerializedName("external_id")
    var externalId: String? = null,
    @SerializedName("promotion_points")
    var promotionPoints: PromotionPoints? = PromotionPoints(),
    @SerializedName("expired_points")
    var expiredPoints: JsonElement? = null
) : Serializable
