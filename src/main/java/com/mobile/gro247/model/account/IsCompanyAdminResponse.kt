/*
 * Gson-mapped reply to the company-admin check, pairing the "data" payload with an "errors" list
 * whose entries may be null.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class IsCompanyAdminResponse(
    @SerializedName("data")
    val data: IsCompanyAdminResponseData,
    @SerializedName("errors")
    val error: List<ErrorResponse?>
)
