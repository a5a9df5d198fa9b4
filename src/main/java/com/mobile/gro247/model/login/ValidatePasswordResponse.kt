/*
 * Top-level password-validation response: the "data" object goes to ValidatePasswordData and the
 * "errors" array goes to a list of ErrorResponse entries.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ValidatePasswordResponse(
    @SerializedName("data")
    val data: ValidatePasswordData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
