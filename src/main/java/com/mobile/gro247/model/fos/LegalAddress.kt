package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * The "legal_address" object of an outlet (company); every key may be absent, so all are nullable.
 */
data class LegalAddress(
    @SerializedName("street")
    val street: String?,
    @SerializedName("telephone")
    val telephone: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("door_number")
    val doorNumber: String?,
    @SerializedName("county")
    val county: String?,
    @SerializedName("postcode")
    val postCode: String?,
    @SerializedName("address_1")
    val addressOne: String?,
    @SerializedName("address_2")
    val addressTwo: String?,
    @SerializedName("sub_district")
    val subDistrict: String?,
)
