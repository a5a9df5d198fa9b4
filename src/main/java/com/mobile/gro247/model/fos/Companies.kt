/*
 * Holds one company or outlet record as JSON delivers it. Gson fills each property from the JSON
 * key named in its @SerializedName, so a Kotlin name can differ from its key. Only the four Thai
 * outlet type and subtype properties accept null. Being a data class, it compares by value and
 * supports copy() for edited versions.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Some keys map to renamed properties: "outlet_type_id" fills outletTypeKey and
 * "outlet_subtype_id" fills subOutletTypeKey, while "outlet_thai_type_id" keeps its key as its
 * name, so a maintainer should search by key, not by property. Values arrive typed. visit_status
 * and isConsentAccepted are Int flags, hasCabinet and the selling flags are Boolean, and
 * visit_frequency is a list of strings. The creditEnabled default of false applies when Kotlin
 * code builds an instance without that argument.
 */
data class Companies(
    @SerializedName("email")
    val email: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("legal_address")
    val legal_address: LegalAddress,
    @SerializedName("name")
    val name: String,
    @SerializedName("owner_name")
    val owner_name: String,
    @SerializedName("owner_email")
    val owner_email: String,
    @SerializedName("outlet_thai_subtype")
    val outlet_thai_subtype: String?,
    @SerializedName("outlet_thai_type")
    val outlet_thai_type: String?,
    @SerializedName("outlet_thai_subtype_id")
    val outlet_thai_subtype_id: String?,
    @SerializedName("outlet_thai_type_id")
    val outlet_thai_type_id: String?,
    @SerializedName("outlet_subtype")
    val outlet_subtype: String,
    @SerializedName("outlet_type")
    val outlet_type: String,
    @SerializedName("count")
    val count: String,
    @SerializedName("company_acquisition_status")
    val company_acquisition_status: String,
    @SerializedName("company_approval_status")
    val companyApprovalStatus: String,
    @SerializedName("rejection_reason")
    val rejection_reason: String,
    @SerializedName("outlet_type_id")
    val outletTypeKey: String,
    @SerializedName("outlet_subtype_id")
    val subOutletTypeKey: String,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("geo_coordinates")
    val geo_coordinates: String,
    @SerializedName("visit_frequency")
    val visit_frequency: ArrayList<String>,
    @SerializedName("visit_status")
    val visit_status: Int,
    @SerializedName("visit_type")
    val visit_type: String,
    @SerializedName("market_name")
    val marketName: String,
    @SerializedName("geo_compliant")
    val geoCompliant: String,
    @SerializedName("order_placed")
    val orderPlaced: String,
    @SerializedName("is_consent_accepted")
    val isConsentAccepted: Int,
    @SerializedName("company_social_id_zalo")
    val company_social_id_zalo: String,
    @SerializedName("company_social_id_facebook")
    val company_social_id_facebook: String,
    @SerializedName("company_social_id_whatsapp_number")
    val company_social_id_whatsapp_number: String,
    @SerializedName("company_social_id_line")
    val company_social_id_line: String,
    @SerializedName("has_cabinet")
    val hasCabinet: Boolean,
    @SerializedName("is_sell_ice_cream")
    val isSellIceCream: Boolean,
    @SerializedName("is_sell_restricted_items")
    val isSellRestrictedItems: Boolean,
    @SerializedName("license_photo")
    val licensePhoto: String,
    @SerializedName("municipality")
    val municipality: String,
    @SerializedName("outlet_address_2")
    val outletAddress2: String,
    @SerializedName("outlet_province")
    val outletProvince: String,
    @SerializedName("outlet_sub_district")
    val outletSubDistrict: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("credit_enabled")
    val creditEnabled: Boolean = false
)
