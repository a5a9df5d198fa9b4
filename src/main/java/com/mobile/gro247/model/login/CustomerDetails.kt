/*
 * Holds one customer's profile as Gson parses it from JSON. Each property is bound to its key by
 * SerializedName, so property names and JSON keys may differ. Company, document, seller, address,
 * loyalty and custom attribute records arrive as nested lists of their own classes. Callers reach
 * it through Customers inside CustomerDetailsData. Because it is Serializable, Java serialization
 * of it succeeds only if the nested element classes are serializable too.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.account.CustomAttribute
import java.io.Serializable

/**
 * Parsing follows the annotation strings, not the property names, so renaming a property leaves
 * parsing unchanged. orderCount falls back to 0 only when the constructor is called without it.
 * customerCode is computed from user_id on each read.
 */
data class CustomerDetails(
    @SerializedName("user_product_assortment_group")
    val userProductAssortmentGroup: String,
    @SerializedName("customer_segment_ids")
    val customer_segment_ids: String,
    @SerializedName("smart_onboarding")
    val smart_onboarding: Boolean,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("whatsapp_opt_in")
    val whatsapp_opt_in: String,
    @SerializedName("custom_attribute")
    val custom_attribute: List<CustomAttribute>,
    @SerializedName("company_details")
    val company_details: List<CompanyDetails>,
    @SerializedName("document_details")
    val document_details: List<DocumentDetails>,
    @SerializedName("mobile_number")
    val mobile_number: String,
    @SerializedName("company_store_name")
    val companyStoreName: String,
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("product_user_group_id")
    val productUserGroupId: String,
    @SerializedName("default_seller_id")
    val default_seller_id: String,
    @SerializedName("seller_details")
    val seller_details: ArrayList<SellerIDItem>,
    @SerializedName("addresses")
    val addresses: ArrayList<AddressItmes>,
    @SerializedName("join_request_status")
    val joinRequestStatus : String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("order_count")
    val orderCount: Int = 0,
    @SerializedName("outlet_loyalty_details")
    val outletLoyaltyDetails: List<OutletLoyaltyDetails>,
    @SerializedName("password")
    val password: String,
) : Serializable {
    /** The customer's code, as the checkout sends it. */
    val customerCode get() = user_id
}
