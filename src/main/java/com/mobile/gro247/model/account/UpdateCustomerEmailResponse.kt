/*
 * Top-level reply for an email update, read by Gson: "data" holds the result and "errors" holds
 * any error entries.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class UpdateCustomerEmailResponse(
    @SerializedName("data")
    val data: UpdateCustomerEmailResponseData,

    @SerializedName("errors")
    val error: List<ErrorResponse>
)
