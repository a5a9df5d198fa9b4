/*
 * Describes one customer address as Gson reads it, keeping most snake_case JSON keys as property
 * names.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

/**
 * Because street is an Array, the generated equals and hashCode compare it by reference, so two
 * addresses with the same street lines held in separate arrays are unequal; doorNumber is the only
 * property whose name differs from its key, "door_number".
 */
data class CustomerAddress(
    @SerializedName("id")
    val id: Int,
    @SerializedName("default_shipping")
    val default_shipping: Boolean,
    @SerializedName("default_billing")
    val default_billing: Boolean,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("street")
    val street: Array<String>,
    @SerializedName("city")
    val city: String,
    @SerializedName("region")
    val region: CustomerAddressRegion,
    @SerializedName("country_code")
    val country_code: String,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("ul_address_status")
    val ul_address_status: Int,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("ul_working_hours")
    val ul_working_hours: String,
    @SerializedName("ul_operating_days")
    val ul_operating_days: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("company")
    val company: String,
    @SerializedName("isSameAsShipping")
    val isSameAsShipping: Boolean,
    @SerializedName("door_number")
    val doorNumber: String
)
