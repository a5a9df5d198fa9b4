/*
 * Holds one outlet's details as Gson reads them from JSON: visit and call frequencies, the
 * teleagent's contact, order and last-visit history, approval and assortment statuses, legal
 * address, seller and focus SKUs, plus two flags.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Each property is read from the JSON key in its SerializedName, so a Kotlin property can be
 * renamed without changing parsing, while changing a key changes which field is read; the
 * oobh_login key feeds isOrderPlaceEnabled. The defaults for creditEnabled (false) and
 * isOrderPlaceEnabled (true) apply when the class is built from Kotlin code.
 */
data class GetOutletDetails(
    @SerializedName("physicalVisitFrequency")
    val physicalVisitFrequency: ArrayList<PhysicalVisitFrequency>,
    @SerializedName("callFrequency")
    val callFrequency: ArrayList<CallFrequency>,
    @SerializedName("teleagent_firstname")
    val teleagent_firstname: String,
    @SerializedName("teleagent_lastname")
    val teleagent_lastname : String,
    @SerializedName("teleagent_mobile")
    val teleagent_mobile : String,
    @SerializedName("outlet_has_orders")
    val outlet_has_orders: Boolean,
    @SerializedName("last_visited_date")
    val last_visited_date: String,
    @SerializedName("company_acquisition_status")
    val company_acquisition_status: String,
    @SerializedName("company_approval_status")
    val companyApprovalStatus: String,
    @SerializedName("customer_group_id")
    val customerGroupId: String,
    @SerializedName("user_assortment")
    val userAssortment : String,
    @SerializedName("customer_user_assortment")
    val customer_user_assortment : String,
    @SerializedName("customer_segments")
    val customerSegments: String,
    @SerializedName("legal_address")
    val legalAddress: LegalAddress,
    @SerializedName("seller_id")
    val sellerId: String,
    @SerializedName("focus_sku")
    val focusSku: ArrayList<FocusSku>,
    @SerializedName("credit_enabled")
    val creditEnabled: Boolean = false,
    @SerializedName("oobh_login")
    val isOrderPlaceEnabled : Boolean= true

)
