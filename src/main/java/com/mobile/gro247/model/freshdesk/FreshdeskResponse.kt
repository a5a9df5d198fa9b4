/*
 * Gson response wrapper holding a status code and message, with ticket data read from the
 * hyphenated response-data key and nullable.
 */
package com.mobile.gro247.model.freshdesk

import com.google.gson.annotations.SerializedName

data class FreshdeskResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("statusMessage")
    val statusMessage: String,

    @SerializedName("response-data")
    val freshChatResponse: FreshChatResponseData?
)
