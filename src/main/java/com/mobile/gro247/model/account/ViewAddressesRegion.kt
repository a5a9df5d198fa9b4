/*
 * Holds an address's region as both its name and its code.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class ViewAddressesRegion(
    @SerializedName("region") val region: String,
    @SerializedName("region_code") val region_code: String
)
