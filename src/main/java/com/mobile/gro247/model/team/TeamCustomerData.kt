/*
 * Holds one team customer record as parsed by Gson, which matches each field to the JSON key in
 * its SerializedName annotation, so a Kotlin name can differ, as userAssortment does.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

/**
 * The three list fields are arrays, so the generated equals and hashCode compare them by
 * reference, and two records with equal contents in separate arrays are unequal.
 */
data class TeamCustomerData (
    @SerializedName("custom_attribute")
    val custom_attribute: Array<CustomAttributeData>,

    @SerializedName("company_details")
    val company_details: Array<CompanyDetailsData>,

    @SerializedName("document_details")
    val document_details: Array<DocumentDetailsData>,

    @SerializedName("firstname")
    val firstname: String,

    @SerializedName("lastname")
    val lastname: String,

    @SerializedName("suffix")
    val suffix: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("company_store_name")
    val company_store_name: String,

    @SerializedName("whatsapp_opt_in")
    val whatsapp_opt_in: String,

    @SerializedName("join_request_status")
    val join_request_status: String,

    @SerializedName("product_user_group_id")
    val product_user_group_id: String,

    @SerializedName("customer_segment_ids")
    val customer_segment_ids: String,

    @SerializedName("user_product_assortment_group")
    val userAssortment: String
)
