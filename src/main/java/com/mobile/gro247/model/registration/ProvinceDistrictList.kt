/*
 * Holds the ProvinceDistrict entries parsed from the JSON items array.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class ProvinceDistrictList(
    @SerializedName("items")
    val items: ArrayList<ProvinceDistrict>
)
