/*
 * Outermost model for a redemption reply: the JSON "response" object becomes a RedemptionResponse.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RedemptionDetails(
    @SerializedName("response")
    var redemptionResponse: RedemptionResponse? = RedemptionResponse()
) : Serializable
