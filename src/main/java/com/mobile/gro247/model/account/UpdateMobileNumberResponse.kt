/*
 * Top-level reply for a mobile number update; "data" carries the updated customer and "errors" the
 * error list.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class UpdateMobileNumberResponse (
    @SerializedName("data")
    val data: UpdateMobileNumberResponseData,

    @SerializedName("errors")
    val error: List<ErrorResponse>
)
