/*
 * Maps the "isCompanyAdmin" key inside "data" to an IsCompanyAdmin value.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class IsCompanyAdminResponseData(
    @SerializedName("isCompanyAdmin")
    val isCompanyAdmin: IsCompanyAdmin
)
