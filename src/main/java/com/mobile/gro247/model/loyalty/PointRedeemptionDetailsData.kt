/*
 * Gson model of a point redemption reply: a status code and message, plus the payload read from
 * the "response-data" key.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class PointRedeemptionDetailsData(
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("statusMessage")
    var statusMessage: String? = null,
    @SerializedName("response-data")
    var redeemResponseData: RedeemResponseData,
)
