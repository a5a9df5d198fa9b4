/*
 * Reply to the password-reset request: "data" holds the Data payload, and "errors" lists nullable
 * ErrorResponse entries.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ResetCustomerPasswordResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("errors")
    val error: List<ErrorResponse?>
)
