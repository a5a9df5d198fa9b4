/*
 * Wraps the province-district list found under the JSON key getProvinceDistrictList.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class ProvinceDistrictData(
    @SerializedName("getProvinceDistrictList")
    val getProvinceDistrictList: ProvinceDistrictList
)
