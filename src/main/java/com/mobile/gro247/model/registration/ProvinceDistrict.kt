/*
 * Gson model for one sub-district row, with its district, postcode and province.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class ProvinceDistrict(
    @SerializedName("sub_dist_id")
    val sub_dist_id: Number,
    @SerializedName("sub_district")
    val sub_district: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("province")
    val province: String
)
