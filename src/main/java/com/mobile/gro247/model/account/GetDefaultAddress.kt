/*
 * Describes one customer address as Gson maps it from JSON, with the street held as an array of
 * lines and the region as a nested GetDefaultAddresssRegion object.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

/**
 * Property names repeat the JSON keys verbatim, so snake_case names such as default_shipping match
 * their SerializedName values exactly.
 */
data class GetDefaultAddress(
	@SerializedName("id") val id: Int,
	@SerializedName("default_shipping") val default_shipping: Boolean,
	@SerializedName("firstname") val firstname: String,
	@SerializedName("lastname") val lastname: String,
	@SerializedName("street") val street: Array<String>,
	@SerializedName("city") val city: String,
	@SerializedName("region") val region: GetDefaultAddresssRegion,
	@SerializedName("country_code") val country_code: String,
	@SerializedName("ul_address_status") val ul_address_status: Int,
	@SerializedName("ul_reject_reason") val ul_reject_reason: String,
	@SerializedName("postcode") val postcode: String,
	@SerializedName("ul_working_hours") val ul_working_hours: String,
	@SerializedName("ul_operating_days") val ul_operating_days: String
)
