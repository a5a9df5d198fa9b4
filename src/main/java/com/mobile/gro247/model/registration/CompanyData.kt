/*
 * Gson reads the "addCompany" JSON key into the field named data.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CompanyData(
    @SerializedName("addCompany")
    val  data: AddCompanyData
)
