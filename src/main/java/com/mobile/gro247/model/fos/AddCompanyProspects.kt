/*
 * Carries one company identifier string, which Gson maps to the JSON key company_id.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class AddCompanyProspects(
    @SerializedName("company_id")
    val companyId: String
)
