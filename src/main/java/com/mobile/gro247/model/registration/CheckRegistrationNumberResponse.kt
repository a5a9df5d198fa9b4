/*
 * Response envelope: Gson fills data and the errors list, and success reads the existence status
 * through data as text.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CheckRegistrationNumberResponse (
    @SerializedName("data") val data: CheckRegistrationNumber,
    @SerializedName("errors") val error: List<ErrorResponse>
) {
    /** "true" when a registration already holds the number. */
    val success: String get() = data.checkIfRegistrationExists.status.toString()
}
