/*
 * Top-level Gson response: data holds the returns configuration, and errors lists any
 * ErrorResponse entries sent with it.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ReturnStatusResponse(
    @SerializedName("data")
    val `data`: com.mobile.gro247.model.order.ReturnData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
