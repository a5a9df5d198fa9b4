/*
 * Reply to the mobile-availability query: "data" holds the IsMobileAvailable result, and "errors"
 * lists nullable ErrorResponse entries.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class IsMobileAvailableResponse(
    @SerializedName("data")
    val `data`: IsMobileAvailableResponseData,
    @SerializedName("errors")
    val error: List<ErrorResponse?>
)
