/*
 * Top-level registration response, carrying RegisterEmployee under "data" and any ErrorResponse
 * entries under "errors".
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class RegistrationFos(
    @SerializedName("data")
    val data: RegisterEmployee,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
