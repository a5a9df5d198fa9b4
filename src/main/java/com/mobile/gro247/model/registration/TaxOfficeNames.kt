/*
 * Gson model mapping the getTaxOfficeNames key to its TaxOffice list wrapper.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class TaxOfficeNames(
    @SerializedName(value = "getTaxOfficeNames")
    val taxOfficeNames: TaxOffice
)
