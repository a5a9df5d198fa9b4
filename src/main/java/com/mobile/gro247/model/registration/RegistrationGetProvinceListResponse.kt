/*
 * Gson reads the province list reply from its getProvinceList JSON key.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class RegistrationGetProvinceListResponse(
    @SerializedName("getProvinceList")
    val getProvinceList: ProvinceListItems
)
