/*
 * Gson model for one province entry: its name, its city code and the __typename string from the
 * response.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class ProvinceItems(
    @SerializedName("name")
    val name: String,
    @SerializedName("city_code")
    val city_code: String,
    @SerializedName("__typename")
    val __typename: String
)
