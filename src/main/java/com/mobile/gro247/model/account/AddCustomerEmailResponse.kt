/*
 * Models a reply with a data object and an errors list; the outcome is read as
 * data.addCustomerEmailPassword.result.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddCustomerEmailResponse(
    @SerializedName("data")
    val data: AddCustomerEmailResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
