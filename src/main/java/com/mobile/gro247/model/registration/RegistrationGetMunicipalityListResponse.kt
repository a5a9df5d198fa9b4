/*
 * Gson reads the municipality list reply from its getMunicipalityList JSON key.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class RegistrationGetMunicipalityListResponse(
    @SerializedName("getMunicipalityList")
    val getMunicipalityList: MunicipalityListItems
)
