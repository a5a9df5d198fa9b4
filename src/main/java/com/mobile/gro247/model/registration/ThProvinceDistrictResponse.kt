/*
 * Maps a reply whose JSON "data" member parses into ProvinceDistrictData.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class ThProvinceDistrictResponse(
    @SerializedName("data") val data: ProvinceDistrictData
)
