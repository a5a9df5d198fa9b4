/*
 * Maps a city list reply: "data" holds the list, and "error" holds one Error.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class ViGetCityResponse(
    @SerializedName("data")
    val data: RegistrationGetCityListResponse,
    @SerializedName("error")
    val error: Error
)
