/*
 * Wraps the registration check result stored under the JSON key checkIfRegistrationExists.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CheckRegistrationNumber(
    @SerializedName("checkIfRegistrationExists") val checkIfRegistrationExists: RegistrationNumberResponse,
)
