/*
 * Response to adding a company: the payload under "data" and a list of errors under "errors".
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class RegistrationAddCompanyResponse(

    @SerializedName("data")
    val data: CompanyData,
    @SerializedName("errors")
    val error: List<ErrorResponse>

)
