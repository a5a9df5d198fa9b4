/*
 * Top-level reply for a name update; Gson fills data from "data" and the error list from "errors".
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class UpdateCustomerNameResponse(
    @SerializedName("data")
    val data: UpdateCustomerNameResponseData,

    @SerializedName("errors")
    val error: List<ErrorResponse>
)
