/*
 * Top-level now-available reply: Gson fills the "data" payload and an "errors" list of
 * ErrorResponse items.
 */
package com.mobile.gro247.model.products.nowavailable

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class NowAvailableResponse(
    @SerializedName("data")
    val data: NowAvailableResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>,
)
