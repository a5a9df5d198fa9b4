/*
 * Redeemability response whose status code, message and PointsResponseData are read from the
 * hyphenated key response-data.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyIsRedeemable(
    @SerializedName("statusCode")
      val statusCode: Int,
    @SerializedName("statusMessage")
      val statusMessage: String,
    @SerializedName("response-data")
      val responseData: PointsResponseData
)
