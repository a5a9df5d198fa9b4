/*
 * Top level of the add-password reply: "data" leads to the result and "errors" lists ErrorResponse
 * entries.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddCustomerPasswordResponse(
    @SerializedName("data") val data: AddCustomerPasswordResponseData,
    @SerializedName("errors") val errors: List<ErrorResponse>
)
