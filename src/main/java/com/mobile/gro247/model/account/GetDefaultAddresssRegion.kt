/*
 * Holds a region's name and its code, read from the "region" and "region_code" keys.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class GetDefaultAddresssRegion(
	@SerializedName("region") val region: String,
	@SerializedName("region_code") val region_code: String
)
