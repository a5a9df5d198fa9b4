/*
 * Response to an email-availability check: the payload under "data" and a list of errors under the
 * plural key "errors".
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class RegistrationEmailAvailabityResponse(

    @SerializedName("data")
    val data: EmailAvailability,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
