/*
 * Gson envelope for the order-limit check, holding the result data and any reported errors.
 */
package com.mobile.gro247.model.orderlimit

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CheckProductOrderLimitResponse(

    @SerializedName("data")
    val `data`: CheckProductOrderLimitResponseData,

    @SerializedName("errors")
    val errors: List<ErrorResponse>,

    )
