/*
 * Pairs a status code and message with the payload read from the hyphenated key response-data.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No field has a default, so each must be passed when built in Kotlin.
 */
data class StatementDetailsData(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("statusMessage")
    var statusMessage: String,
    @SerializedName("response-data")
    var responsedata: ResponseData
) : Serializable
