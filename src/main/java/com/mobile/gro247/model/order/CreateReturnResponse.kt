/*
 * Top-level reply to a create-return request, with the payload under "data" and failures under
 * "errors".
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CreateReturnResponse(
    @SerializedName("data")
    val createReturn: CreateReturn,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
