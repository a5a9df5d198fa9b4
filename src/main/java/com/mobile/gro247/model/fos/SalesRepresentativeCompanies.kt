/*
 * Gson reads the "getSalesRepresentativeCompanies" array into a list of Companies.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class SalesRepresentativeCompanies (
    @SerializedName("getSalesRepresentativeCompanies")
    val data: ArrayList<Companies>
        )
