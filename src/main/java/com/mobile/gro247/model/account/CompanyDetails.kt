/*
 * Holds a company's account profile read from JSON by Gson: its ids, customer group and status,
 * postal address with region and district, telephone, branch code, address type, and legal and
 * outlet names. Every field is a String, ids included.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class CompanyDetails(
    @SerializedName("company_name")
    val company_name: String,
    @SerializedName("entity_id")
    val entity_id: String,
    @SerializedName("customer_group_id")
    val customer_group_id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("reseller_id")
    val reseller_id: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("country_id")
    val country_id: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("region_id")
    val region_id: String,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("branch_code")
    val branch_code: String,
    @SerializedName("address_type")
    val address_type: String,
    @SerializedName("legal_name")
    val legal_name: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("registration_outlet_name")
    val registration_outlet_name: String,
    @SerializedName("registration_sub_outlet_name")
    val registration_sub_outlet_name: String
)
