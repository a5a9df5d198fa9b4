/*
 * Holds one billing address as Gson reads it from JSON: each property takes the key named in its
 * SerializedName, with Country and Region as nested objects.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

/**
 * Text fields default to an empty string when built in Kotlin, and street is the only nullable
 * property.
 */
data class BillingAddress(
    @SerializedName(
        "country"
    )
    val country: Country,
    @SerializedName(
        "firstname"
    )
    val firstname: String = "",
    @SerializedName(
        "city"
    )
    val city: String = "",
    @SerializedName(
        "street"
    )
    val street: List<String>?,
    @SerializedName(
        "postcode"
    )
    val postcode: String = "",
    @SerializedName(
        "company"
    )
    val company: String = "",
    @SerializedName(
        "telephone"
    )
    val telephone: String = "",
    @SerializedName(
        "region"
    )
    val region: Region,
    @SerializedName(
        "lastname"
    )
    val lastname: String = ""
)
