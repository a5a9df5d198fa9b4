/*
 * Region of an address, holding both its code and its name as strings.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class ViewBusinessProfileRegion (
    @SerializedName("region_code") val region_code: String,
    @SerializedName("region") val region: String
)
