/*
 * Serializable loyalty customer response with an optional status code and message.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoyaltyCustomerResponse(
    @SerializedName("statusCode")
    var statusCode: Int? = null,

    @SerializedName("statusMessage")
    var statusMessage: String? = null,

    @SerializedName("response-data")
    var customerResponseData : CustomerResponseData
):Serializable
