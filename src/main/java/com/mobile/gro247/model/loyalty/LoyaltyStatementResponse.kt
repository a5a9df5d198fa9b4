/*
 * Serializable status wrapper whose body comes from the hyphenated "response-data" key and
 * defaults to an empty StatementResponseData.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoyaltyStatementResponse(
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("statusMessage")
    var statusMessage: String? = null,
    @SerializedName("response-data")
    var responseData: StatementResponseData? = StatementResponseData()
) : Serializable
