/*
 * Envelope with IsCustomerDeactivatedData under data and the errors JSON list as error.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class IsCustomerDeactivatedResponse (
    @SerializedName("data")
    val data: IsCustomerDeactivatedData,
    @SerializedName("errors")
    val error: List<ErrorResponse>

)
