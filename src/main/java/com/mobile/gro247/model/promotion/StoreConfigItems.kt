/*
 * Holds store-wide configuration that Gson reads from JSON, with each @SerializedName key mapped
 * onto one constructor property. The one data class carries feature switches, consent and loyalty
 * versions, contact details, banner timings and lists of further model types. Below the
 * constructor, lower-camel-case aliases and get-style functions return the same values as the
 * capitalized properties. Each alias has its own JVM name, so no two methods share a bytecode
 * signature.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * As a data class it gets equals, hashCode, toString, copy and componentN functions built from
 * every constructor property. Two configs are therefore equal only when all fields match, nested
 * lists included. The empty-string default for countryDialCode applies when the class is built
 * from Kotlin with that argument left out.
 */
data class StoreConfigItems(
	@SerializedName("isSmartListEnabled") val isSmartListEnabled: String,
	@SerializedName("BannerDelayTime") val bannerDelayTime:Long,
	@SerializedName("BannerTransitionTime") val bannerTransitionTime:Long,
	@SerializedName("id") val id: String,
	@SerializedName("root_category_id") val catID: String,
	@SerializedName("code") val code: String,
	@SerializedName("timezone") val timezone: String,
	@SerializedName("locale") val locale: String,
	@SerializedName("country_dial_code") val countryDialCode: String = "",
	@SerializedName("store_views") val store_views: List<Store_Views>,
	@SerializedName("customer_care_number") val customerCareNumber: String,
    @SerializedName("defaultSellerId") val default_seller_id: String,
	@SerializedName("oobh_config") val oobh_config: OOBH_CONFIG,
	@SerializedName("no_order_reasons") val noOrderReasons: List<NoOrderReasons>,
	@SerializedName("extendedRatingConfig") val extendedRatingConfig: List<ExtendedRatingConfig>,
	@SerializedName("isPolicyConsetEnabled") val isPolicyConsetEnabled: Boolean,
	@SerializedName("policyConsentAgreementVersion") val policyConsentAgreementVersion: String,
	@SerializedName("PolicyConsetUpdatedOn") val PolicyConsetUpdatedOn: String,
	@SerializedName("IsLoyaltyEnabled") val IsLoyaltyEnabled: Boolean,
	@SerializedName("LoyaltyAgreementVersion") val LoyaltyAgreementVersion: String?,
	@SerializedName("LoyaltyConsetUpdatedOn") val LoyaltyConsetUpdatedOn: String?,
	@SerializedName("PointsAwardedAfter") val PointsAwardedAfter: String?,
	@SerializedName("pointsExpiryAlertInDays") val pointsExpiryAlertInDays: String?,
	@SerializedName("InitialLoyaltyPoints") val InitialLoyaltyPoints: String?,
	@SerializedName("IsLoyaltyOptOutEnabled") val IsLoyaltyOptOutEnabled: Boolean,
	@SerializedName("blackoutConsent") val blackoutConsents: List<BlackoutConsent>,
	@SerializedName("website_cities") val website_cities: ArrayList<WebCities>,
	@SerializedName("is_company_social_id_zalo_enabled") val zalo:Boolean,
	@SerializedName("is_company_social_id_facebook_enabled") val facebook: Boolean,
	@SerializedName("is_company_social_id_whatsapp_number_enabled") val whatsapp: Boolean,
	@SerializedName("is_company_social_id_line_enabled") val line: Boolean,
	@SerializedName("guest_product_assortment_group") val guestProductAssortmentGroup: Int?,
	@SerializedName("guest_user_assortment_group") val guestUserAssortmentGroup: Int?,
	@SerializedName("name_of_the_appointed_seller") val name_of_the_appointed_seller: String,
	@SerializedName("address") val address: String,
	@SerializedName("work_timings") val work_timings: String,
	@SerializedName("support_email_address") val support_email_address: String?,
	@SerializedName("hotline_number") val hotline_number: String?,
	@SerializedName("business_certification_number") val business_certification_number: String?,
	@SerializedName("distanceSalesAgreementVersion") val distanceSalesAgreementVersion: String,
	@SerializedName("IsDSAEnabled") val IsDSAEnabled: Boolean,
	@SerializedName("IsOrderNoteEnabled") val isOrderNoteEnabled: Boolean,
	@SerializedName("telco_master") val telcoMaster: ArrayList<TelcoDigit>?,
	@SerializedName("isProspectOtpEnabled") val isProspectOtpEnabled: Boolean?,
	@SerializedName("privacyPolicyConsent") val privacyPolicyConsent: ArrayList<PrivacyPolicy>?,
	@SerializedName("l3_popup_content") val l3_popup_content: String,
	@SerializedName("is_device_tracking_enabled") val isDeviceTrackingEnabled: Boolean

) {
	// The fields above under the names and getter forms that callers use.
	val isLoyaltyEnabled @JvmName("isLoyaltyEnabledProperty") get() = IsLoyaltyEnabled
	// Kotlin already generates getIsLoyaltyEnabled() as the getter for IsLoyaltyEnabled, so
	// without the JVM name this function would clash with it. Kotlin callers still write
	// getIsLoyaltyEnabled(), while Java sees getIsLoyaltyEnabledValue().
	@JvmName("getIsLoyaltyEnabledValue") fun getIsLoyaltyEnabled() = IsLoyaltyEnabled
	// The generated getter for countryDialCode is already getCountryDialCode(), so this duplicate
	// is exposed to Java as getCountryDialCodeValue(). It returns an empty string when the default
	// was used.
	@JvmName("getCountryDialCodeValue") fun getCountryDialCode() = countryDialCode
	// The getter is renamed because initialLoyaltyPoints and InitialLoyaltyPoints would both
	// compile to getInitialLoyaltyPoints(). The value stays nullable.
	val initialLoyaltyPoints @JvmName("initialLoyaltyPointsProperty") get() = InitialLoyaltyPoints
	// This is a third route to the same nullable string, renamed to avoid the same clash.
	@JvmName("getInitialLoyaltyPointsValue") fun getInitialLoyaltyPoints() = InitialLoyaltyPoints
	// This is an alias of LoyaltyAgreementVersion, and the JVM name keeps it from clashing with
	// that property's getLoyaltyAgreementVersion().
	val loyaltyAgreementVersion @JvmName("loyaltyAgreementVersionProperty") get() = LoyaltyAgreementVersion
	// This is a nullable alias of LoyaltyConsetUpdatedOn, renamed to avoid the same getter clash.
	val loyaltyConsetUpdatedOn @JvmName("loyaltyConsetUpdatedOnProperty") get() = LoyaltyConsetUpdatedOn
	// This is a nullable alias of PointsAwardedAfter, returned as the unconverted String that the
	// JSON supplies.
	val pointsAwardedAfter @JvmName("pointsAwardedAfterProperty") get() = PointsAwardedAfter
}
