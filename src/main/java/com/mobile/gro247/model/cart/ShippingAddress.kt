/*
 * Holds one cart shipping address as Gson reads it, with each property bound to its snake_case
 * JSON key through a field annotation.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.order.Country

data class ShippingAddress(

	@field:SerializedName("country")
	val country: Country,

	@field:SerializedName("firstname")
	val firstname: String="",

	@field:SerializedName("city")
	val city: String="",

	@field:SerializedName("street")
	val street: List<String?>?,

	@field:SerializedName("postcode")
	val postcode: String="",

	@field:SerializedName("company")
	val company: String="",

	@field:SerializedName("telephone")
	val telephone: String="",

	@field:SerializedName("region")
	val region: Region_,

	@field:SerializedName("lastname")
	val lastname: String="",

	@field:SerializedName("available_shipping_methods")
	val available_shipping_methods: @JvmSuppressWildcards List<Selected_shipping_method_>
)
