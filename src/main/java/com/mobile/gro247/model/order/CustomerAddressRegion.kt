/*
 * Pairs a region name with its region code; Gson reads both as JSON strings.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class CustomerAddressRegion(
    @SerializedName("region")
    val region: String,
    @SerializedName("region_code")
    val region_code: String
)
