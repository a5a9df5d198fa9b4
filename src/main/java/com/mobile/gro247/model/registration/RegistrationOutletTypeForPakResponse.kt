/*
 * Gson reads the Pak outlet types under data, and the errors key into the error property.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class RegistrationOutletTypeForPakResponse(
    @SerializedName("data")
    val `data`: SalesOutletTypeForPak,
    @SerializedName("errors")
    val error : List<ErrorResponse>
)
