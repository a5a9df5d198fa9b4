/*
 * Gson model for a JSON object with a city name and a province name.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class ProvinceDetailResponse(
    @SerializedName("city")
    val city: String,
    @SerializedName("province")
    val province: String
)
