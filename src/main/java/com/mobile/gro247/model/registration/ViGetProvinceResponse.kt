/*
 * Maps a province list reply; its JSON key is the plural "errors", read as a list of ErrorResponse
 * into the property named error.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ViGetProvinceResponse(
    @SerializedName("data")
    val data: RegistrationGetProvinceListResponse,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
