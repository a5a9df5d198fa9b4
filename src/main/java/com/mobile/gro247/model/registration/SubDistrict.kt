/*
 * Gson model wrapping the sub-district entries read from the items key.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class SubDistrict(
    @SerializedName(value = "items")
    val items: ArrayList<SubDistrictItems>
)
