/*
 * Holds one customer address as Gson reads it from the addresses array, each property matched to
 * its JSON key.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

/**
 * Because street is an Array, the generated equals and hashCode compare it by reference, not
 * content; only the two ul_ hours and days fields are var.
 */
data class ViewAddresses(
    @SerializedName("id") val id: Int,
    @SerializedName("default_shipping") val default_shipping: Boolean,
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("street") val street: Array<String>,
    @SerializedName("city") val city: String,
    @SerializedName("region") val region: ViewAddressesRegion,
    @SerializedName("country_code") val country_code: String,
    @SerializedName("ul_address_status") val ul_address_status: Int,
    @SerializedName("postcode") val postcode: String,
    @SerializedName("ul_working_hours") var ul_working_hours: String,
    @SerializedName("ul_operating_days") var ul_operating_days: String
)
