/*
 * Gson fills the mobile availability reply with the data object and a list of ErrorResponse
 * entries from errors.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class RegistrationMobileAvailabityResponse(
    @SerializedName("data")
    val data: MobileAvailability,
    @SerializedName("errors")
    val errors:List<ErrorResponse>
)
