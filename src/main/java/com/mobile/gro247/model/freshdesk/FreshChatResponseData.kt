/*
 * Ticket fields parsed by Gson: integer priority and status, and a Long requester id read from
 * requester_id.
 */
package com.mobile.gro247.model.freshdesk

import com.google.gson.annotations.SerializedName

data class FreshChatResponseData(
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("requester_id")
    val requesterId: Long,
    @SerializedName("status")
    val status: Int,
)
