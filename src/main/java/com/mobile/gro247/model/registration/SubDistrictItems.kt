/*
 * Gson model of one sub-district entry, mapping each snake_case JSON key, including __typename,
 * onto a property of the same name.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class SubDistrictItems(
    @SerializedName(value = "sub_dist_id",)
    val sub_dist_id: Int,
    @SerializedName(value = "sub_district")
    val sub_district: String,
    @SerializedName(value = "postcode")
    val postcode: String,
    @SerializedName(value = "district")
    val district: String,
    @SerializedName(value = "province")
    val province: String,
    @SerializedName(value = "__typename")
    val __typename: String
)
