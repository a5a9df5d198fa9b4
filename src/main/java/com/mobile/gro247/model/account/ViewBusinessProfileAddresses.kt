/*
 * One business-profile address entry; Gson fills each field from the JSON key named in its
 * @SerializedName.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

/**
 * street can hold several lines per address, and region is a nested object with its own code and
 * name.
 */
data class ViewBusinessProfileAddresses (
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("telephone") val telephone: String,
    @SerializedName("default_shipping") val default_shipping: Boolean,
    @SerializedName("street") val street: Array<String>,
    @SerializedName("city") val city: String,
    @SerializedName("district") val district: String,
    @SerializedName("region") val region: ViewBusinessProfileRegion,
    @SerializedName("country_code") val country_code: String,
    @SerializedName("postcode") val postcode: String
)
