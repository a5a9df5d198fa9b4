/*
 * Gson request body holding month, year, agent and outlet ids as strings; the token takes a
 * default when callers omit it.
 */
package com.mobile.gro247.model.fos.request

import com.google.gson.annotations.SerializedName

data class OutletListRequest(
    @SerializedName("month")
    val month: String,

    @SerializedName("year")
    val year: String,

    @SerializedName("agent_id")
    val agent_id: String,

    @SerializedName("outlet_id")
    val outlet_id: String,

    @SerializedName("token")
    val token: String = "TOKEN_PLACEHOLDER",
)
