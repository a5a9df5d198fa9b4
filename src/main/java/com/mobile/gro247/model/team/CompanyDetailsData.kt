/*
 * Gson maps one company record whose property names repeat the snake_case JSON keys, so every
 * value, ids and the reject time included, arrives as a String.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

/**
 * Because each field is a String, identifiers such as entity_id, region_id and customer_group_id
 * need parsing before numeric use, and rejected_at before any date arithmetic; reject_reason and
 * rejected_at sit beside status, which holds the company's state as text.
 */
data class CompanyDetailsData(
    @SerializedName("entity_id")
    val entity_id: String,

    @SerializedName("company_name")
    val company_name: String,

    @SerializedName("company_email")
    val company_email: String,

    @SerializedName("legal_name")
    val legal_name: String,

    @SerializedName("vat_tax_id")
    val vat_tax_id: String,

    @SerializedName("telephone")
    val telephone: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("reseller_id")
    val reseller_id: String,

    @SerializedName("comment")
    val comment: String,

    @SerializedName("street")
    val street: String,

    @SerializedName("city")
    val city: String,
    @SerializedName("country_id")
    val country_id: String,

    @SerializedName("region_id")
    val region_id: String,

    @SerializedName("postcode")
    val postcode: String,

    @SerializedName("customer_group_id")
    val customer_group_id: String,

    @SerializedName("customer_group_uid")
    val customer_group_uid: String,

    @SerializedName("sales_representative_id")
    val sales_representative_id: String,

    @SerializedName("super_user_id")
    val super_user_id: String,

    @SerializedName("reject_reason")
    val reject_reason: String,

    @SerializedName("rejected_at")
    val rejected_at: String

)
