/*
 * Holds the company and outlet record returned with a login response: identity, contact, address,
 * social IDs, beat assignment and consent or display flags. Each property maps to its JSON key
 * through its SerializedName annotation, so a property can be renamed in Kotlin without changing
 * the wire format. Implementing Serializable lets Java serialization write the whole record.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only entity_id has a default. Gson fills fields by reflection rather than through this
 * constructor, so an absent JSON key leaves that field null despite its non-null type. The two
 * operation-hours flags are Ints, while the other flags are Booleans. Serializing an instance
 * throws NotSerializableException unless BeatDetails is also Serializable.
 */
data class CompanyDetails(
    @SerializedName("company_logo") val company_logo: String,
    @SerializedName("entity_id") val entity_id: String = "",
    @SerializedName("company_name") val company_name: String,
    @SerializedName("telephone") val telephone: String,
    @SerializedName("status") val status: String,
    @SerializedName("street") val street: String,
    @SerializedName("door_number") val doorNumber: String,
    @SerializedName("city") val city: String,
    @SerializedName("country_id") val country_id: String,
    @SerializedName("region") val region: String,
    @SerializedName("postcode") val postcode: String,
    @SerializedName("reject_reason") val reject_reason: String,
    @SerializedName("customer_group_id") val customer_group_id: String,
    @SerializedName("customer_group_uid") val customer_group_uid: String,
    @SerializedName("working_hours") val working_hours: String,
    @SerializedName("working_days") val working_days: String,
    @SerializedName("registration_outlet_id") val registration_outlet_id: String,
    @SerializedName("registration_sub_outlet_id") val registration_sub_outlet_id: String,
    @SerializedName("district") val district: String,
    @SerializedName("address_type") val address_type: String,
    @SerializedName("geo_coordinates") val geoCoordinates: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("branch_code") val branchCode: String,
    @SerializedName("beat_details") val beat_details: BeatDetails,
    @SerializedName("isNewVersionForPolicyConsent") val isNewVersionForPolicyConsent: Boolean,
    @SerializedName("is_operation_hours_added") val isOperationHoursAdded: Int,
    @SerializedName("operation_hours_enabled") val operationHoursEnabled: Int,
    @SerializedName("legal_name") val legalName: String,
    @SerializedName("is_demo_account") val isDemoAccount: Boolean,
    @SerializedName("isShowBlackoutPolicyConsent") val isShowBlackoutPolicyConsent: Boolean,
    @SerializedName("company_social_id_zalo") val company_social_id_zalo: String,
    @SerializedName("company_social_id_facebook") val company_social_id_facebook: String,
    @SerializedName("company_social_id_whatsapp_number") val company_social_id_whatsapp_number: String,
    @SerializedName("company_social_id_line") val company_social_id_line: String,
    @SerializedName("isShowPrivacyPolicyConsent") val isShowPrivacyPolicyConsent: Boolean
): Serializable
