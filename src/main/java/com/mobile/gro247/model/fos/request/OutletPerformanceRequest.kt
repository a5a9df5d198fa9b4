/*
 * Same shape as the outlet list request but without agent_id: month, year and outlet id as
 * strings, plus a defaulted token.
 */
package com.mobile.gro247.model.fos.request

import com.google.gson.annotations.SerializedName

data class OutletPerformanceRequest(
    @SerializedName("month")
    val month: String,

    @SerializedName("year")
    val year: String,

    @SerializedName("outlet_id")
    val outlet_id: String,

    @SerializedName("token")
    val token: String = "TOKEN_PLACEHOLDER",
)
