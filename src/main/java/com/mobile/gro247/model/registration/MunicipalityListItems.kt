/*
 * Gson model that pairs a num_results count with the list of MunicipalityItems entries parsed from
 * JSON.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class MunicipalityListItems(

    @field:SerializedName("num_results")
    val num_results: Int,

    @field:SerializedName("items")
    val items: ArrayList<MunicipalityItems>
)
