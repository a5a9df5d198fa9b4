/*
 * Holds the single loyalty setting showAllCoupons, parsed from JSON by Gson.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Loyalty(

	@SerializedName("showAllCoupons")
	val showAllCoupons: Boolean
)
