/*
 * Wraps the addCompanyProspects result, which is nullable, so a null value leaves the property
 * null.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class DataAddCompanyProspect(
    @SerializedName("addCompanyProspects")
    val addCompanyProspects: AddCompanyProspects?
)
