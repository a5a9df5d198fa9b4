/*
 * Maps a municipality list reply: "data" holds the list, and "error" holds one Error object.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class ViGetMunicipalityResponse(
    @SerializedName("data")
    val data: RegistrationGetMunicipalityListResponse,
    @SerializedName("error")
    val error: Error
)
