/*
 * Persists user, session, cart, loyalty, location and feature-flag values as entries in a
 * KeyValueStore, one named key per value. Plain values go through typed put/get calls. Model
 * objects and collections are turned into JSON with Gson on save and parsed back on read, and a
 * missing or empty entry gives a default. Several groups of methods share keys: login status is
 * written by saveUserDetails and saveUserType and tested by the IsUser... checks, and two
 * cart-total setter/getter pairs use one entry. logoutClear and modifyOrderClear wipe whole sets
 * of keys, and a block of properties at the end exposes the getters, and some setters, under
 * property names.
 */
package com.mobile.gro247.utility.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.marketconfig.FirebaseResponseData
import com.mobile.gro247.model.marketconfig.MarketConfig
import com.mobile.gro247.model.order.CustomerAddressResponse
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.utility.LocaleUtils

/**
 * Holds no state of its own besides store. Every getter goes back to the store on each call, so a
 * value written through another instance over the same store, or through store directly, shows up
 * at the next read.
 */
class Preferences (private val store: KeyValueStore) {

    /**
     * Lets callers build the class from a Context alone; SharedPreferencesStore turns that Context
     * into the KeyValueStore the primary constructor takes.
     */
    constructor(context: Context) : this(SharedPreferencesStore(context))

    /**
     * A key string is the only link between a setter and its getter, so changing a constant's text
     * orphans data already saved under the old text. Some pairs differ only in letter case:
     * USER_ID ("USER_ID") and LOYALTY_USER_ID ("user_id"), USER_LOGGED_IN and
     * USER_LOGGED_IN_CHECK, IS_LOYALTY_ENABLED ("IsLoyaltyEnabled") and LOYALTY_CUSTOMER_STATUS
     * ("isLoyaltyEnabled"). They stay separate entries only while the store compares keys
     * case-sensitively.
     */
    companion object {
        const val USER_NAME = "USER_NAME"
        const val CUSTOMER_EMAIL = "customer_email"
        const val USER_PASSWORD = "USER_PASSWORD"
        const val USER_MOBILE = "USER_MOBILE"
        const val REMEMBER_ME = "REMEMBER_ME"
        // Holds a status code as a string, not a boolean. "1" counts as a full login for
        // IsUserlogginIn, and "2" or "4" as a partial one. The raw code comes back through
        // getUserType and getUserLoginStatus.
        const val USER_LOGGED_IN = "USER_LOGGED_IN"
        // Holds the login role string; isFOSLogin compares it against two exact values,
        // saveUserLoggedAsStatus and saveUserDetails write it, and logoutClear removes it.
        const val USER_LOGGED_AS = "USER_LOGGED_AS"
        // Written by saveUserId and read by getUserStatus. This entry is separate from
        // CUSTOMER_USER_ID, which getUserId and setUserId use.
        const val USER_ID = "USER_ID"
        const val IS_VOICE = "is_voice"
        const val SERVICEABLE_CHECK = "serviceable_check"
        const val LANDING_PAGE = "page"
        const val LANDING_NAVIGATION = "navigation_page"
        const val IS_REORDER = "is_reorder"
        const val LOGIN_COUNT = "login_count"
        const val NOTIFICATION_UPDATED = "notification_updated"
        const val REFRESH_HOME = "refresh_home"
        const val AGENT_SEARCH_OUTLET = "agent_search_outlet"
        const val CONTINUE_SHOPPING = "continue_shopping"
        const val PLACE_ORDER_TRIGGER_ENABLE = "placeOrderTriggerEnabled"
        const val LOYALTY_PAGE = "loyalty_page"
        const val SESSION_EXPIRED = "session_expired"

        const val WORKING_HOUR = "working_hour"
        const val WORKING_HOUR_LIST = "working_hour_list"
        const val WORK_TIMING = "work_timing"
        const val BELVAREN_REQUEST_ID = "belvaren_requestId"
        const val BELVAREN_REQUEST_ID_BEST_SELLER = "belvaren_requestId_best_seller"
        const val BELVAREN_REQUEST_ID_NEW_ARRIVAL = "belvaren_requestId_new_arrival"
        const val BELVAREN_REQUEST_ID_MARGIN = "belvaren_requestId_margin"
        const val BELVAREN_REQUEST_ID_OFFER = "belvaren_requestId_offer"
        const val MARKET_AREA = "market_area"
        const val APPLY_MARKET_AREA = "apply_market_area"
        const val COMPANY_ID = "COMPANY_ID"
        const val COMPANY_NAME = "company_name"
        const val PIN_CODE = "pincode"
        const val ID = "id"
        const val CART_ID = "CART_ID"
        const val CART_ITEM_ID = "CART_ITEM_ID"
        const val ENTITY_ID = "entity_id"
        const val COVID_DIALOG = "covid_dialog"
        const val AGE_CONSTENT = "ageconstent"
        const val REGISTER_TOKEN = "REGISTER_TOKEN"
        const val VOICESEARCH = "VoiceSearch"
        const val SEARCHTERM = "SearchTerm"
        const val UPDATE_CART = "update_cart"
        const val CUSTOMER_MOBILE = "customer_mobile"

        const val LONGITUDE = "longitude"
        const val LATITUDE = "latitude"
        const val LOCATION_CHANGED = "location_changed"

        const val USER_TOKEN = "USER_TOKEN"
        // Kept as a string, not an Int: saveCartItemsCount takes String? and getCartItemsCount
        // hands back the raw text.
        const val CART_COUNT = "cart_items_count"
        const val SAVE = "save"
        const val ORDER_PLACED = "order_placed"
        const val USER_ASSORTMENT_GROUP = "user_assortment_group"
        const val USER_PRODUCT_ASSORTMENT_GROUP = "user_product_assortment_group"
        const val USER_LOGGED_IN_CHECK = "user_logged_in"
        // The entry is stored under the text "group", so the key does not match the constant name
        // when the stored data is inspected.
        const val TIER = "group"
        const val GRO_POINTS_EXPIRY_DATE = "gro_expiry_date"
        const val GRO_POINTS_VALIDITY_MSG = "gro_points_validity_msg"
        const val MUNICIPALITY_DATA = "municipality"
        const val DEEPLINK_VALUE = "deeplink_value"


        //Market Config
        const val CUSTOMER_USER_ID = "customer_user_id"
        const val CUSTOMER_GROUP_ID = "customer_group_id"
        const val CUSTOMER_GROUP_UID = "customer_group_uid"
        const val CUSTOMER_SEGMENTS = "customer_segments"
        const val OFFER_CUSTOMER_SEGMENTS = "offer_customer_segments"
        const val PRODUCT_USER_GROUP_ID = "product_user_group_id"
        // Only a storage key here; getMagentoCacheID reads it with an empty-string fallback, and
        // logoutClear removes it.
        const val MAGENTO_CACHE_ID = "x-magento-cache-id"
        const val SMART_LIST_ENABLED = "smart_list_enabled"

        //Firebase Config
        const val FIREBASE_CONFIG = "firebase_config_data"

        //Store Config
        const val STORE_CONFIG = "store_config_data"

        //FOS User
        const val RETAILER_ID_FOS = "retailer_id_fos"
        const val FOS_USER_TYPE = "FOS_USER_TYPE"
        const val FOS_OTP = "otp"
        const val FOS_USER_ID = "FOS_USER_ID"
        const val FOS_TOKEN = "FOS_TOKEN"
        const val RETAILER_MOBILE_FOS = "retailer_mobile_fos"
        const val FOS_LOCATION_TRACKING_INTERVAL = "fos_location_tracking_interval"
        const val LOGIN_TYPE = "login_type"
        const val LOGOUT_FOS = "logout_fos"
        const val VISIT_AREA = "visit_area"
        const val APPLY_VISIT_AREA = "apply_visit_area"
        const val COUNTRY_DATA = "country"

        //Agent
        const val AGENT_ID = "AGENT_ID"
        const val NO_RESULT_UPDATE_CART = "noresult_update_cart"
        const val AGENT_FIRST_NAME = "agent_first_name"
        const val AGENT_MOBILE = "agent_mobile"

        //Unboxd
        const val SELLER_ID = "unbox_sellerid"

        //GQL
        const val GRAPHQL_DATE = "date"
        const val CUSTOMER_DATA = "customer_data"
        const val INITIAL_LOYALTY_POINTS = "InitialLoyaltyPoints"
        const val CUSTOMER_ADDRESS = "customer_address"

        //Additional Keys
        const val LANGUAGE_CODE = "LANGUAGE_CODE"
        const val LANGUAGE_NAME = "LANGUAGE_NAME"
        const val STORE_NAME = "STORE_NAME"
        const val DOCUMENT_ID = "DOCUMENT_ID"
        const val STORE_CODE = "STORE_CODE"
        const val LOYALTY_DISCOUNT_AMOUNT = "loyaltyDiscountAmount"
        // The boolean is stored under "holdOrder"; getLoyaltyCheckoutFlow and
        // saveLoyaltyCheckoutFlow are its only readers and writers in this class.
        const val LOYALTY_CHECKOUT_FLOW = "holdOrder"
        const val REFRESH_OUTLET_LANDING_PAGE = "refresh_outlet_landing_page"
        const val ALTERNATE_UPDATE_CART = "alternate_update_cart"
        const val PRODUCT_UPDATE_CART = "product_update_cart"
        const val HOME_UPDATE_CART = "home_update_cart"
        const val OFFER_UPDATE_CART = "offer_update_cart"
        const val OFFER_PAGE_DATA_UPDATE = "offer_page_data_update"
        const val CART_TOTAL_WITHOUT_CURRENCY = "cart_total_value"
        const val LOYALTY_POLICY_DATE = "LoyaltyConsetUpdatedOn"
        const val LOYALTY_GRO_POINTS = "your_gro_points"
        const val LOYALTY_OPT_IN_STATUS = "opt_in"
        const val MINOR = "minor"
        const val ORDER_NUMBER = "orderNumber"
        const val Loyalty_OPT_OUT_DATE = "opt_out_date"
        const val Locale_OPT_OUT_DATE = "locale_opt_out_date"
        const val OPT_OUT_COOL_OFF_PERIOD = "optOutCoolOffTime"
        const val LOYALTY_T_C_VISIBILITY = "loyalty_t_c_visibility"
        const val INVITATION_TOKEN = "invitation_token"
        const val IS_LOYALTY_INTRO = "isLoyaltyIntro"
        const val IS_LOYALTY_CONSENT_ACCEPTED = "isLoyaltyConsentAccepted"
        const val IS_CONSENT_ACCEPTED = "isConsentAccepted"
        const val REMOVED_PRODUCT_IDS = "removedProductIds"
        const val DIGITAL_GUIDE_SETTING = "digitalGuideSetting"
        const val LOYALTY_CURRENT_SLAB = "current_slab"
        const val IS_PLACE_ORDER_CLICKED = "isPlaceOrderClicked"
        const val IS_BLACKOUT_ACCEPT_LATER_CLICKED = "isBlackoutAcceptLaterClicked"
        const val COUNTRY_DIAL_CODE = "country_dial_code"
        const val IS_BOTTOM_SHEET_ENABLE = "isBottomSheetEnable"
        const val OUTLET_ONBOARD_OWNER_NAME = "outlet_onboard_owner_name"
        const val OUTLET_ONBOARD_MOBILE_NUMBER = "outlet_onboard_mobile_number"
        const val OUTLET_ID = "outlet_id"
        const val OUTLET_TYPE = "outlet_type"
        // Shared by saveCartTotal and saveCartTotalLoyalty, and read by both getCartTotal and
        // getCartTotalLoyalty, so the two pairs act on one value. CART_TOTAL_WITHOUT_CURRENCY is a
        // separate entry.
        const val CART_TOTAL = "cart_total"
        const val PAY_POINTS_ON_CHECKOUT_STATUS = "isPaybypointsOnCheckoutEnable"
        const val PAY_OUTSTANDING_BY_POINTS_ENABLE = "isPayOutstandingByPointsEnable"
        const val LOYALTY_CUSTOMER_STATUS = "isLoyaltyEnabled"
        const val INVOICE_FIX_DATE = "invoice_fix_date"
        const val CART_RELOAD = "cart_reload"
        const val MOBILE_NUMBER = "mobile_number"
        const val CARTDETAILS = "cartdetails"
        const val LOYALTY_STORE_ID = "loyalty_store_id"
        const val LOCALE_CODE = "Locale_code"
        // The short texts "code" and "points" are the whole key for the applied coupon code and
        // points. Any other entry in the same store with that name would overwrite them.
        const val APPLIED_COUPON_CODE = "code"
        const val APPLIED_COUPON_POINTS = "points"
        const val PAYMENT_METHOD_CODE = "payment_code"
        const val MODIFY_NAME = "modify_name"
        const val MODIFY_DATE = "modify_date"
        const val MODIFY_ADDRESS = "modify_address"
        const val MODIFY_CART_ID = "modify_cart_id"
        const val MODIFY_ORDER_ID = "modify_order_id"
        const val MODIFY_ON_CART = "modify_on_cart"
        // Holds a boolean list written with setBooleanList. logoutClear resets it to three false
        // entries instead of removing it.
        const val POPUP_PRIORITY = "popup_priority"
        const val IS_USER_PENDING_APPROVAL = "isUserPendingApproval"
        const val LOYALTY_USER_ID = "user_id"
        const val LOYALTY_PAGE_POSITION = "loyalty_page_position"
        const val SORT_OPTION = "sort_option"
        const val SORT_STATE = "SORT_STATE"
        const val CITY = "city"
        const val STOCK_CHANGE = "stock_change"
        const val USER_CITY = "user_city"
        const val USER_FIRST_NAME = "FIRST_NAME"
        const val SELECTED_CITY = "selected_city"
        const val SELECTED_CITY_ID = "selected_city_id"
        const val SELECTED_LOCATION = "selected_loocation"
        const val SHOW_DISCLAIMER = "ledgerDisclaimer"
        const val LOYALTY_AGREEMENT_VERSION = "LoyaltyAgreementVersion"
        const val IS_LOYALTY_ENABLED = "IsLoyaltyEnabled"
        const val IS_SYSTEM_LOYALTY_ENABLED = "isSystemLoyaltyEnabled"
        const val IS_ORDER_ENABLED = "IsOrderEnabled"




        const val SHOPPING_LIST = "shopping_list"
        const val SMARTLIST_ONBOARDING = "smartlist_onboarding"
        // Holds the list written by setSmartlistData through store.setList. SMARTLIST_DATA is a
        // separate entry holding a Gson-encoded list, and clearCheckedSmartList removes only this
        // one.
        const val SMARTLIST_SELCTED_SKU = "smartlist_selcted_sku"
        const val SMARTLIST_ITEMS_ADD_TO_CART = "smartlist_items_added_to_cart"
        const val SMARTLIST_COACHMARK = "smartlist_coachmark"
        const val SMARTLIST_ADD_TO_CART_COUNT = "smartlist_add_to_cart_count"
        const val SMARTLIST_ADD_TO_CART_ERROR_COUNT = "smartlist_add_to_cart_error_count"
        const val SMARTLIST_ADDTO_CART_ERROR = "smartlist_addto_cart_error"
        const val SMARTLIST_DATA = "smartlist_data"
        const val IS_DEMO_ACCOUNT = "is_demo_account"
    }

    /**
     * Returns null when USER_LOGGED_IN is absent, true only for "1", and false for any other code,
     * including the partial codes "2" and "4". The return inside let leaves the whole function
     * with that value.
     */
    fun IsUserlogginIn(): Boolean? = store[USER_LOGGED_IN]?.let {
        return it == "1"
    }

    /**
     * True only for the two exact role strings. Any other value, or none, gives false, because ==
     * on nullable strings does not throw. The entry is read once for each comparison.
     */
    fun isFOSLogin() = store[USER_LOGGED_AS] == "fos_behalf_of_retailer" || store[USER_LOGGED_AS] == "agent_behalf_of_retailer"

    // Partial login states are stored as "2" or "4"
    fun IsUserPartiallyLogginIn(): Boolean? = store[USER_LOGGED_IN] == "2" || store[USER_LOGGED_IN] == "4"

    /**
     * Overwrites the same USER_LOGGED_IN code that IsUserlogginIn and IsUserPartiallyLogginIn
     * test. For example, "1" makes IsUserlogginIn true, and "4" makes IsUserPartiallyLogginIn true
     * while IsUserlogginIn returns false.
     */
    fun saveUserType(userType: String) {
        store.put(USER_LOGGED_IN, userType)
    }

    fun getUserType() = store[USER_LOGGED_IN]

    fun saveUserName(username: String) {
        store.put(USER_NAME, username)
    }

    fun getUserName() = store[USER_NAME]

    /**
     * Writes five entries through five separate put calls. isLogged lands in USER_LOGGED_IN and
     * loggedAs in USER_LOGGED_AS, the keys the login checks above read. logoutClear does not
     * remove USER_NAME, USER_PASSWORD or REMEMBER_ME, so they are still there after logout.
     */
    fun saveUserDetails(username: String, password: String, rememberMe: String, isLogged: String, loggedAs: String) {
        store.put(USER_NAME, username)
        store.put(USER_PASSWORD, password)
        store.put(REMEMBER_ME, rememberMe)
        store.put(USER_LOGGED_IN, isLogged)
        store.put(USER_LOGGED_AS, loggedAs)
    }

    /**
     * An empty name is ignored and the earlier first name stays; only logoutClear removes
     * USER_FIRST_NAME.
     */
    fun saveUserFirstName(username: String) {
        if (username.isNotEmpty())
            store.put(USER_FIRST_NAME, username)
    }

    fun getUserFirstName() = store[USER_FIRST_NAME]

    /**
     * The !! throws NullPointerException for null before anything is written. logoutClear calls
     * this with "0" after removing USER_ID, so getUserStatus reads "0" once logged out.
     */
    fun saveUserId(userId: String?) {
        store.put(USER_ID, userId!!)
    }

    fun setTier(tier: String) {
        store.put(TIER, tier)
    }

    fun getTier() = store[TIER]

    /**
     * An empty name is skipped, so a stored store name can only be replaced by a non-empty one.
     */
    fun saveStoreName(username: String) {
        if (username.isNotEmpty())
            store.put(STORE_NAME, username)
    }

    fun setCompanyName(name: String) {
        store.put(COMPANY_NAME, name)
    }

    fun getCompanyName() = store[COMPANY_NAME]

    /**
     * A null company id throws at the !!; getCompanyId returns the raw entry.
     */
    fun saveCompanyId(companyId: String?) {
        store.put(COMPANY_ID, companyId!!)
    }

    fun getCompanyId() = store[COMPANY_ID]

    /**
     * Skips both null and empty values, so the last non-empty seller id survives. isNullOrEmpty's
     * contract smart-casts sellers to String for the put.
     */
    fun saveSellerID(sellers: String?) {
        if (!sellers.isNullOrEmpty())
            store.put(SELLER_ID, sellers)
    }

    fun getSellerID() = store[SELLER_ID]


    fun getStoreName() = store[STORE_NAME]

    fun saveStoreCode(storeCode: String?) {
        store.put(STORE_CODE, storeCode!!)
    }

    fun getStoreCode() = store[STORE_CODE]

    /**
     * Writes LOYALTY_STORE_ID, which is neither STORE_CODE nor STORE_NAME; getStoreID reads it
     * back.
     */
    fun saveStoreId(id: String) {
        store.put(LOYALTY_STORE_ID, id)
    }

    fun getStoreID() = store[LOYALTY_STORE_ID]

    fun getDocumentId() = store[DOCUMENT_ID]

    fun saveDocumentId(documentId: String?) {
        store.put(DOCUMENT_ID, documentId!!)
    }

    /**
     * Null input throws at the !! instead of clearing the stored token.
     */
    fun saveRegistrationToken(token: String?) {
        store.put(REGISTER_TOKEN, token!!)
    }

    fun getRegistrationToken() = store[REGISTER_TOKEN]

    fun getMobileNumber() = store[MOBILE_NUMBER]

    fun storeMobileNumber(mobileNo: String) {
        store.put(MOBILE_NUMBER, mobileNo)
    }

    fun getCustomerGroupId() = store[CUSTOMER_GROUP_ID]

    fun saveCustomerGroupId(customerGroupId: String) {
        store.put(CUSTOMER_GROUP_ID, customerGroupId)
    }

    fun getCustomerGroupUId() = store[CUSTOMER_GROUP_UID]

    fun saveCustomerGroupUId(customerGroupId: String) {
        store.put(CUSTOMER_GROUP_UID, customerGroupId)
    }

    fun getCustomerSegments() = store[CUSTOMER_SEGMENTS]

    fun saveCustomerSegments(data: String) {
        store.put(CUSTOMER_SEGMENTS, data)
    }

    /**
     * Returns "" instead of null when absent. logoutClear removes this entry, so after logout the
     * result is "".
     */
    fun getOfferCustomerSegments() = store[OFFER_CUSTOMER_SEGMENTS] ?: ""

    fun saveOfferCustomerSegments(customer_segments: String) {
        store.put(OFFER_CUSTOMER_SEGMENTS, customer_segments)
    }

    fun getProductUserGroupId() = store[PRODUCT_USER_GROUP_ID]

    fun saveProductUserGroupId(productUserGroupId: String) {
        store.put(PRODUCT_USER_GROUP_ID, productUserGroupId)
    }

    fun getMagentoCacheID() = store[MAGENTO_CACHE_ID] ?: ""

    fun setMagentoCacheID(cacheID: String) {
        store.put(MAGENTO_CACHE_ID, cacheID)
    }

    /**
     * Stores the flag as text rather than through putBoolean, so getSmartlistEnabled returns
     * whatever string was saved.
     */
    fun setSmartListEnable(smartlistEnabled: String) {
        store.put(SMART_LIST_ENABLED, smartlistEnabled)
    }

    fun getSmartlistEnabled() = store[SMART_LIST_ENABLED]

    /**
     * Reads the same key as getUserType but asserts the value is present: with no USER_LOGGED_IN
     * entry the !! throws NullPointerException. logoutClear removes that entry, so this may only
     * be read once a login code has been saved again.
     */
    fun getUserLoginStatus() = store[USER_LOGGED_IN]!!

    fun getUserPassword() = store[USER_PASSWORD]

    fun saveUserNumber(number: String?) {
        store.put(USER_MOBILE, number!!)
    }

    fun getUserNumber() = store[USER_MOBILE]

    fun getRememberMe() = store[REMEMBER_ME]

    /**
     * Null when REMEMBER_ME is absent, true only for "1", and false for any other stored text. The
     * inner return exits the function.
     */
    fun checkRememberMe(): Boolean? {
        return store[REMEMBER_ME]?.let {
            return it == "1"
        }
    }

    /**
     * Reads USER_ID, which saveUserId writes and logoutClear sets to "0". It does not read
     * CUSTOMER_USER_ID, which getUserId returns.
     */
    fun getUserStatus() = store[USER_ID]

    /** The market's product labels, read from its config. */
    suspend fun getProductLabels() = MarketConstants.readProductLabels(UniLeverApp.appContext())

    /**
     * Falls back to "". saveAgentName ignores empty input, so a stored name can be replaced but
     * never blanked through this class.
     */
    fun getAgentName() = store[AGENT_FIRST_NAME] ?: ""

    fun saveAgentName(agentName: String) {
        if (agentName.isNotEmpty())
            store.put(AGENT_FIRST_NAME, agentName)
    }

    fun getAgentNumber() = store[AGENT_MOBILE]

    /**
     * An empty number is skipped and the earlier one is kept.
     */
    fun saveAgentNumber(agentMobileNumber: String) {
        if (agentMobileNumber.isNotEmpty())
            store.put(AGENT_MOBILE, agentMobileNumber)
    }

    fun getAgentId() = store[AGENT_ID]

    fun saveAgentId(agentId: String) {
        store.put(AGENT_ID, agentId)
    }

    fun getSearchKey() = store[SEARCHTERM]

    fun saveSearchKey(searchString: String) {
        store.put(SEARCHTERM, searchString)
    }

    fun clearSearchKey() {
        store.remove(SEARCHTERM)
    }

    //Agent Recent outlet search
    fun saveAgentRecentOutletSearchList(key: String, set: LinkedHashSet<String>?) {
        // Gson writes the set as a JSON array in iteration order, which for a LinkedHashSet is
        // insertion order. A null set is written as the text "null". The caller picks the key;
        // logoutClear removes AGENT_SEARCH_OUTLET, and a list saved under any other key survives
        // it.
        val gson = GsonBuilder().create()
        val json = gson.toJson(set)
        store.put(key, json)
    }

    /**
     * An absent or empty entry gives a new empty set. An entry holding "null", which saving a null
     * set produces, passes the emptiness test, and Gson parses it to null.
     */
    fun getAgentRecentOutletSearchList(searchOutletKey: String): LinkedHashSet<String>? {
        val gson = GsonBuilder().create()
        val json = store[searchOutletKey]
        return if (!json.isNullOrEmpty()) {
            // The TypeToken carries the generic type past erasure, so Gson builds a LinkedHashSet
            // of strings and keeps the saved order. For example, ["a","b"] comes back with a
            // before b.
            val type = object : TypeToken<LinkedHashSet<String?>?>() {}.type
            gson.fromJson(json, type)
        } else LinkedHashSet()
    }

    //Select demo account
    fun setIsDemoAccount(value: Boolean) {
        store.putBoolean(IS_DEMO_ACCOUNT, value)
    }

    /**
     * The !! requires store.getBoolean to give a non-null value; a null throws
     * NullPointerException. logoutClear removes IS_DEMO_ACCOUNT.
     */
    fun getIsDemoAccount() =
        store.getBoolean(IS_DEMO_ACCOUNT)!!

    /**
     * IS_VOICE and VOICESEARCH are two separate boolean entries. This setter goes with isVoice and
     * clearISVoiceKey; the other entry goes with getVoiceKey, saveVoiceKey and clearVoiceKey.
     */
    fun setIsVoice(value: Boolean) {
        store.putBoolean(IS_VOICE, value)
    }

    fun clearISVoiceKey() {
        store.remove(IS_VOICE)
    }


    fun getEntityId() = store[ENTITY_ID]

    fun setEntityId(id: String) {
        store.put(ENTITY_ID, id)
    }

    /**
     * A null locale throws at the !!, so LOCALE_CODE never holds a value written from a null here.
     */
    fun saveLocale(locale: String?) {
        store.put(LOCALE_CODE, locale!!)
    }

    /**
     * The entry is read twice, once for the test and once for the result. A stored empty string
     * counts as missing and takes the fallback too. Because saveLocale rejects null, only an empty
     * string or a never-set key reaches the fallback.
     */
    fun getLocale(): String? {
        // With none saved, the language of the store's default locale (vi_vi gives vi), the form saveLocale keeps.
        return if (store[LOCALE_CODE].isNullOrEmpty()) LocaleUtils.instance.languageForLocale("vi_vi")
        else store[LOCALE_CODE]
    }

    /**
     * Declared Boolean?, but the elvis turns a missing value into false, so it never returns null.
     */
    fun getVoiceKey(): Boolean? = store.getBoolean(VOICESEARCH) ?: false

    fun clearVoiceKey() {
        store.remove(VOICESEARCH)
    }

    fun saveVoiceKey(value: Boolean) {
        store.putBoolean(VOICESEARCH, value)
    }

    fun getFirstTimeLanding() = store[LANDING_PAGE]

    fun saveFirstTimeLanding(loginType: String) {
        store.put(LANDING_PAGE, loginType)
    }

    fun getFirstTimeNavigation() = store[LANDING_NAVIGATION]

    fun saveFirstTimeNavigation(loginType: String) {
        store.put(LANDING_NAVIGATION, loginType)
    }

    fun getServiableCheck() = store[SERVICEABLE_CHECK]

    fun saveServiableCheck(loginType: String) {
        store.put(SERVICEABLE_CHECK, loginType)
    }

    fun getCountryCode() = store[COUNTRY_DATA]

    fun saveCountryCode(data: String) {
        store.put(COUNTRY_DATA, data)
    }

    /**
     * These selected-location getters return "" when absent. logoutClear removes none of
     * SELECTED_LOCATION, SELECTED_CITY or SELECTED_CITY_ID, so a selection survives logout.
     */
    fun getSelectedLocation() = store[SELECTED_LOCATION] ?: ""

    fun saveSelectedLocation(location: String) {
        store.put(SELECTED_LOCATION, location)
    }

    fun getSelectedCity() = store[SELECTED_CITY] ?: ""

    fun saveSelectedCity(location: String) {
        store.put(SELECTED_CITY, location)
    }

    fun getSelectedCityID() = store[SELECTED_CITY_ID] ?: ""

    fun saveSelectedCityID(location: String) {
        store.put(SELECTED_CITY_ID, location)
    }

    /**
     * Gson writes a map with Int keys as a JSON object with string keys, so {3=true} is stored as
     * {"3":true}. The caller chooses the key, and saving and reading must use the same one.
     */
    fun saveSelectedMarketArea(key: String, data: HashMap<Int, Boolean>) {
        store.put(key, GsonBuilder().create().toJson(data))
    }

    /**
     * An absent or empty entry gives a new empty HashMap. Otherwise the TypeToken tells Gson to
     * turn the string keys back into Int, so {"3":true} reads as {3=true}. Entries under
     * MARKET_AREA, VISIT_AREA and the two APPLY_ keys are removed by clearMarketVisit.
     */
    fun getSelectedMarketArea(key: String): HashMap<Int, Boolean> {
        val gson = GsonBuilder().create()
        val json = store[key]
        return if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<HashMap<Int, Boolean>>() {}.type
            gson.fromJson(json, type)
        } else HashMap()
    }

    /**
     * A null config is saved as the text "null", which getMarketConfigData later parses back to
     * null.
     */
    fun saveMarketConfigData(key: String, config: MarketConfig?) {
        store.put(key, GsonBuilder().create().toJson(config))
    }

    /**
     * Returns null for an absent or empty entry. Otherwise it returns whatever Gson builds from
     * the JSON into a MarketConfig, with a new Gson made on each call.
     */
    fun getMarketConfigData(marketConfigKey: String): MarketConfig? {
        val json = store[marketConfigKey]
        return if (!json.isNullOrEmpty())
            GsonBuilder().create().fromJson(json, MarketConfig::class.java)
        else null
    }

    /**
     * Null hours throw at the !!; the working-hour entries are never removed by the clear methods
     * of this class.
     */
    fun saveWorkingHours(hours: String?) {
        store.put(WORKING_HOUR, hours!!)
    }

    fun saveWorkingHoursList(hoursList: String?) {
        store.put(WORKING_HOUR_LIST, hoursList!!)
    }

    fun getWorkingHours() = store[WORKING_HOUR]

    fun getWorkingHoursList() = store[WORKING_HOUR_LIST]

    fun saveWorkTiming(timing: String?) {
        store.put(WORK_TIMING, timing!!)
    }

    fun getWorkTiming() = store[WORK_TIMING]

    /**
     * Each MODIFY_ entry is set by its own saver here, and modifyOrderClear wipes all six
     * together.
     */
    fun saveModifyCartId(modifyCartId: String) {
        store.put(MODIFY_CART_ID, modifyCartId)
    }

    fun getModifyCartId() = store[MODIFY_CART_ID]

    fun saveModifyAddress(address: String) {
        store.put(MODIFY_ADDRESS, address)
    }

    fun getModifyAddress() = store[MODIFY_ADDRESS]

    fun saveModifyDate(date: String) {
        store.put(MODIFY_DATE, date)
    }


    fun getModifyDate() = store[MODIFY_DATE]

    fun saveModifyName(name: String) {
        store.put(MODIFY_NAME, name)
    }

    fun getModifyName() = store[MODIFY_NAME]

    fun saveModifyOnCart(value: Boolean) {
        store.putBoolean(MODIFY_ON_CART, value)
    }

    fun getModifyOnCart() = store.getBoolean(MODIFY_ON_CART)

    fun saveModifyOrderNumber(modifyOrderID: String) {
        store.put(MODIFY_ORDER_ID, modifyOrderID)
    }


    fun getModifyOrderNumber() = store[MODIFY_ORDER_ID]

    /**
     * Of the Belvaren request-id getters, only this one falls back to "". The best-seller,
     * new-arrival, margin and offer getters return the raw store value.
     */
    fun getBelvarenRequestID() = store[BELVAREN_REQUEST_ID] ?: ""

    /**
     * Each Belvaren saver asserts non-null with !!, so a null request id throws instead of
     * clearing the entry.
     */
    fun saveBelvarenRequestID(requestId: String?) {
        store.put(BELVAREN_REQUEST_ID, requestId!!)
    }

    fun getBelvarenRequestIDBestSeller() = store[BELVAREN_REQUEST_ID_BEST_SELLER]

    fun saveBelvarenRequestIDBestSeller(requestId: String?) {
        store.put(BELVAREN_REQUEST_ID_BEST_SELLER, requestId!!)
    }


    fun getBelvarenRequestIDNewArrivals() = store[BELVAREN_REQUEST_ID_NEW_ARRIVAL]

    fun saveBelvarenRequestIDNewArrival(requestId: String?) {
        store.put(BELVAREN_REQUEST_ID_NEW_ARRIVAL, requestId!!)
    }

    fun getBelvarenRequestIDMargin() = store[BELVAREN_REQUEST_ID_MARGIN]

    fun saveBelvarenRequestIDMargin(requestId: String?) {
        store.put(BELVAREN_REQUEST_ID_MARGIN, requestId!!)
    }

    fun getBelvarenRequestIDOffer() = store[BELVAREN_REQUEST_ID_OFFER]

    fun saveBelvarenRequestIDOffer(requestId: String?) {
        store.put(BELVAREN_REQUEST_ID_OFFER, requestId!!)
    }

    fun getUserProductAssortmentGroup() = store[USER_PRODUCT_ASSORTMENT_GROUP]

    fun saveUserProductAssortmentGroup(userProductAssortmentGroup: String) {
        store.put(USER_PRODUCT_ASSORTMENT_GROUP, userProductAssortmentGroup)
    }

    fun getUserAssortmentGroup() = store[USER_ASSORTMENT_GROUP]

    fun saveUserAssortmentGroup(userAssortmentGroup: String) {
        store.put(USER_ASSORTMENT_GROUP, userAssortmentGroup)
    }

    /**
     * Null throws at the !!. logoutClear removes USER_TOKEN, after which getUserToken returns "".
     */
    fun saveUserToken(token: String?) {
        store.put(USER_TOKEN, token!!)
    }

    fun getUserToken() = store[USER_TOKEN] ?: ""

    /**
     * A null page leaves the stored position unchanged rather than clearing it; clearLoyaltyPos
     * drops it. The value goes through the Int overload of put and is read back with getInt.
     */
    fun saveLoyaltyPos(loyaltypage: Int?) {
        loyaltypage?.let { store.put(LOYALTY_PAGE_POSITION, it) }
    }

    fun getLoyaltyPos() = store.getInt(LOYALTY_PAGE_POSITION)

    fun saveSortOption(sortOption: Int) {
        store.put(SORT_OPTION, sortOption)
    }

    fun getSortOption() = store.getInt(SORT_OPTION)

    fun clearLoyaltyPos() {
        store.remove(LOYALTY_PAGE_POSITION)
    }

    fun getCartItemsCount() = store[CART_COUNT]

    /**
     * Null throws; the count is kept as text and removed by logoutClear.
     */
    fun saveCartItemsCount(count: String?) {
        store.put(CART_COUNT, count!!)
    }


    fun getUserEmail() = store[CUSTOMER_EMAIL]

    fun saveUserEmail(email: String) {
        store.put(CUSTOMER_EMAIL, email)
    }

    fun getUserMobile() = store[CUSTOMER_MOBILE]

    fun saveUserMobile(mobile: String) {
        store.put(CUSTOMER_MOBILE, mobile)
    }

    fun saveCity(city: String) {
        store.put(CITY, city)
    }

    fun getCity() = store[CITY]

    fun saveUserCity(location: String) {
        store.put(USER_CITY, location)
    }

    fun getUserCity() = store[USER_CITY] ?: ""

    fun savePinCode(city: String) {
        store.put(PIN_CODE, city)
    }

    fun getPinCode() = store[PIN_CODE]

    fun setId(id: String) {
        store.put(ID, id)
    }

    fun getId() = store[ID]

    /**
     * Null throws. The id is removed by clearCartId and by logoutClear.
     */
    fun saveCartId(cartId: String?) {
        store.put(CART_ID, cartId!!)
    }

    fun getCartId() = store[CART_ID]

    fun clearCartId() {
        store.remove(CART_ID)
    }

    /**
     * Same pattern as saveLoyaltyPos: null leaves the earlier item id in place, and a value goes
     * through put's Int overload for getCartItemId's getInt.
     */
    fun saveCartItemId(cart_item_id: Int?) {
        cart_item_id?.let {
            store.put(CART_ITEM_ID, it)
        }
    }

    fun getCartItemId() = store.getInt(CART_ITEM_ID)

    /**
     * logoutClear writes false here rather than removing the entry, so getageConstent reads false
     * after logout.
     */
    fun saveageConstent(value: Boolean) {
        store.putBoolean(AGE_CONSTENT, value)
    }

    /**
     * A missing entry reads as false, so the Boolean? return never carries null.
     */
    fun getageConstent(): Boolean? = store.getBoolean(AGE_CONSTENT) ?: false

    /**
     * Stores value as given under COVID_DIALOG. getdialogVisibility returns it with a false
     * default, and logoutClear removes it.
     */
    fun hideDialog(value: Boolean) {
        store.putBoolean(COVID_DIALOG, value)
    }

    fun getdialogVisibility() = store.getBoolean(COVID_DIALOG) ?: false

    /**
     * Each clear method removes only its own key and resets nothing else; SORT_STATE is written by
     * saveSortState, and STOCK_CHANGE by storeFirstTimeStockChange.
     */
    fun clearSortState() {
        store.remove(SORT_STATE)
    }

    fun clearStockState() {
        store.remove(STOCK_CHANGE)
    }

    /**
     * Removes the JSON that saveCartDetails wrote; logoutClear removes the same entry.
     */
    fun clearSaveCartDetails() {
        store.remove(CARTDETAILS)
    }

    /**
     * Falls back to "" when absent; setGraphQlDate rejects null with NullPointerException.
     */
    fun getGraphQlDate() = store[GRAPHQL_DATE] ?: ""

    fun setGraphQlDate(date: String?) {
        store.put(GRAPHQL_DATE, date!!)
    }

    /**
     * A new Gson is built on each call. Absent or empty entries give null, and anything else is
     * parsed into CustomerDetailsData with default Gson settings, the same settings
     * GsonBuilder().create() gives elsewhere in this class.
     */
    fun getCustomerDataObject(): CustomerDetailsData? {
        val g = Gson()
        val json = store[CUSTOMER_DATA]
        return if (!json.isNullOrEmpty())
            g.fromJson(json, CustomerDetailsData::class.java)
        else null
    }

    /**
     * Overwrites the whole CUSTOMER_DATA entry with the object's JSON; logoutClear removes it.
     */
    fun saveCustomerData(data: CustomerDetailsData) {
        val g = Gson()
        val json = g.toJson(data)
        store.put(CUSTOMER_DATA, json)
    }

    /**
     * The TypeToken asks for a List, and Gson's default List type is ArrayList, which matches the
     * declared return type. An absent or empty entry gives an empty list.
     */
    fun getSmartlistDataObject(): ArrayList<Recommendations> {
        val gson = GsonBuilder().create()
        val json = store[SMARTLIST_DATA]
        return if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<List<Recommendations>>() {}.type
            gson.fromJson(json, type)
        } else arrayListOf()
    }

    /**
     * Stores the whole list as one JSON array under SMARTLIST_DATA, replacing any earlier list;
     * logoutClear removes it.
     */
    fun saveSmartlistDataObject(data: ArrayList<Recommendations>) {
        val gson = GsonBuilder().create()
        val json = gson.toJson(data)
        store.put(SMARTLIST_DATA, json)

    }



    /**
     * Null or empty totals are skipped, so the previous total stays. This writes the same
     * CART_TOTAL entry as saveCartTotal, so whichever of the two ran last decides what both
     * getters return.
     */
    fun saveCartTotalLoyalty(total: String?) {
        if (!total.isNullOrEmpty()) {
            store.put(CART_TOTAL, total)
        }
    }

    fun getCartTotalLoyalty() = store[CART_TOTAL]
    /**
     * Same logic and key as saveCartTotalLoyalty. For example, saveCartTotalLoyalty("10") followed
     * by saveCartTotal("12") leaves getCartTotalLoyalty returning "12".
     */
    fun saveCartTotal(total: String?) {
        if (!total.isNullOrEmpty()) {
            store.put(CART_TOTAL, total)
        }
    }

    fun getCartTotal() = store[CART_TOTAL]
    /**
     * Also skips null or empty input, but writes CART_TOTAL_WITHOUT_CURRENCY, which the CART_TOTAL
     * pair never touches.
     */
    fun saveCartTotalValue(total: String?) {
        if (!total.isNullOrEmpty()) {
            store.put(CART_TOTAL_WITHOUT_CURRENCY, total)
        }
    }

    fun getCartTotalValue() = store[CART_TOTAL_WITHOUT_CURRENCY]

    /**
     * Latitude and longitude are written by separate calls, so a read between the two can see a
     * new latitude with an old longitude.
     */
    fun saveLatitude(latitude: String) {
        store.put(LATITUDE, latitude)
    }

    fun getLatitude() = store[LATITUDE]

    fun saveLongitude(longitude: String) {
        store.put(LONGITUDE, longitude)
    }

    fun getLongitude() = store[LONGITUDE]

    fun saveCart(value: Boolean) {
        store.putBoolean(SAVE, value)
    }

    fun getCart() = store.getBoolean(SAVE)

    /**
     * Returns store.getBoolean as is, without the false default that several other flag getters
     * add, so the result keeps whatever nullability KeyValueStore gives.
     */
    fun getToUpdateCartInfo() = store.getBoolean(UPDATE_CART)

    fun saveToUpdateCartInfo(value: Boolean) {
        store.putBoolean(UPDATE_CART, value)
    }

    /**
     * A missing entry counts as false, so this always returns a non-null Boolean.
     */
    fun isLocationChanged(): Boolean {
        return store.getBoolean(LOCATION_CHANGED) ?: false
    }

    fun setLocationChanged(value: Boolean) {
        store.putBoolean(LOCATION_CHANGED, value)
    }

    fun getIsPlacedorderScreen() = store.getBoolean(ORDER_PLACED)

    fun setPlacedorderScreen(value: Boolean) {
        store.putBoolean(ORDER_PLACED, value)
    }

    fun isBottomSheetEnable() = store.getBoolean(IS_BOTTOM_SHEET_ENABLE) ?: false
    fun setBottomSheetEnable(value: Boolean) {
        store.putBoolean(IS_BOTTOM_SHEET_ENABLE, value)
    }

    /**
     * A missing entry reads as false; setConsentAccepted is the only writer in this class.
     */
    fun isConsentAccepted() = store.getBoolean(IS_CONSENT_ACCEPTED) ?: false

    /** The products taken off the cart before checkout; cleared once the order is placed. */
    fun saveRemovedProcuctIds(ids: List<String>) = store.put(REMOVED_PRODUCT_IDS, ids.joinToString(","))

    /** Whether the digital guide, which pays by company credit, is on. */
    val digitalGuideSetting get() = store.getBoolean(DIGITAL_GUIDE_SETTING) ?: false
    fun setConsentAccepted(value: Boolean) {
        store.putBoolean(IS_CONSENT_ACCEPTED, value)
    }
    fun getIsReorderScreen() = store.getBoolean(IS_REORDER) ?: false

    fun setIsReorderScreen(value: Boolean) {
        store.putBoolean(IS_REORDER, value)
    }

    /**
     * Read with getInt, and setLoginCount stores it through put's Int overload. logoutClear leaves
     * it alone, so the count persists across logins.
     */
    fun getLoginCount() = store.getInt(LOGIN_COUNT)

    fun setLoginCount(count: Int) {
        store.put(LOGIN_COUNT, count)
    }

    /**
     * A missing entry reads as false.
     */
    fun getMinor() = store.getBoolean(MINOR) ?: false

    fun setMinor(value: Boolean) {
        store.putBoolean(MINOR, value)
    }

    fun setUpdateNotification(value: Boolean) {
        store.putBoolean(NOTIFICATION_UPDATED, value)
    }

    fun getUpdateNotification() = store.getBoolean(NOTIFICATION_UPDATED)

    fun getDoRefreshHome() = store.getBoolean(REFRESH_HOME)

    fun setDoRefreshHome(value: Boolean) {
        store.putBoolean(REFRESH_HOME, value)
    }

    fun setUpdateShoppingList(value: Boolean) {
        store.putBoolean(SHOPPING_LIST, value)
    }

    fun getUpdateShoppingList() = store.getBoolean(SHOPPING_LIST)

    /**
     * Removes only FOS_TOKEN. The FOS user id, user type, retailer id, retailer mobile and OTP
     * entries stay.
     */
    fun clearEmployeeDetails() {
        store.remove(FOS_TOKEN)
    }

    fun saveRetailerMobileFOS(mobileNumber: String) {
        store.put(RETAILER_MOBILE_FOS, mobileNumber)
    }

    fun getFOSRetailerMobile() = store[RETAILER_MOBILE_FOS]

    fun saveFosOtp(otp: String) {
        store.put(FOS_OTP, otp)
    }

    fun getFosOtp() = store[FOS_OTP]

    fun saveLocationInterval(interval: String) {
        store.put(FOS_LOCATION_TRACKING_INTERVAL, interval)
    }

    /**
     * Falls back to the string "3" when no interval has been saved; the value stays text, and the
     * caller does any parsing.
     */
    fun getLocationInterval() = store[FOS_LOCATION_TRACKING_INTERVAL] ?: "3"

    fun getLoginType() = store[LOGIN_TYPE]

    fun saveLoginType(loginType: String) {
        store.put(LOGIN_TYPE, loginType)
    }

    fun saveLogoutFOS(value: Boolean) {
        store.putBoolean(LOGOUT_FOS, value)
    }

    /**
     * Declared Boolean?, but the false default means it never returns null.
     */
    fun getLogoutFOS(): Boolean? = store.getBoolean(LOGOUT_FOS) ?: false

    fun getInvitationToken() = store[INVITATION_TOKEN]


    /**
     * Removes the DEEPLINK_VALUE entry that setLoggedinDeeplink writes and isloggedinDeeplink
     * reads; logoutClear removes it too.
     */
    fun clearDeeplinkKey() {
        store.remove(DEEPLINK_VALUE)
    }

    fun saveFosUserType(type: String) {
        store.put(FOS_USER_TYPE, type)
    }

    fun getFosUserType() = store[FOS_USER_TYPE]

    fun saveRetailerID(id: String) {
        store.put(RETAILER_ID_FOS, id)
    }

    fun getRetailerID() = store[RETAILER_ID_FOS]

    /**
     * Null throws; clearEmployeeDetails is the method that removes this token.
     */
    fun saveFOSUserToken(token: String?) {
        store.put(FOS_TOKEN, token!!)
    }

    fun getFOSUserToken() = store[FOS_TOKEN]

    fun saveFOSUserId(userId: String?) {
        store.put(FOS_USER_ID, userId!!)
    }

    fun getFOSUserId() = store[FOS_USER_ID]

    /**
     * Writes IS_LOYALTY_ENABLED ("IsLoyaltyEnabled"), a different entry from the one
     * storeLoyaltyCustomerStatus writes ("isLoyaltyEnabled").
     */
    fun setLoyaltyEnabled(value: Boolean) {
        store.putBoolean(IS_LOYALTY_ENABLED, value)
    }

    fun setisOrderNoteEnabled(value: Boolean) {
        store.putBoolean(IS_ORDER_ENABLED, value)
    }

    /**
     * The !! requires a non-null Boolean from the store, and a null throws NullPointerException.
     * getSystemLoyaltyEnabled and getCartReload follow the same rule.
     */
    fun getisOrderNoteEnabled() = store.getBoolean(IS_ORDER_ENABLED)!!

    fun setSystemLoyaltyEnabled(value: Boolean) {
        store.putBoolean(IS_SYSTEM_LOYALTY_ENABLED, value)
    }

    fun getSystemLoyaltyEnabled() = store.getBoolean(IS_SYSTEM_LOYALTY_ENABLED)!!

    fun getisLoyaltyScreenVisited() = store.getBoolean(LOYALTY_PAGE)

    /**
     * Despite the is- prefix, this method writes: it stores value under LOYALTY_PAGE, which
     * getisLoyaltyScreenVisited reads back.
     */
    fun isLoyaltyScreenVisited(value: Boolean) {
        store.putBoolean(LOYALTY_PAGE, value)
    }

    /**
     * Null throws; the amount is kept as text and read back raw by getLoyaltyDiscountAmount.
     */
    fun saveLoyaltyDiscountAmount(amount: String?) {
        store.put(LOYALTY_DISCOUNT_AMOUNT, amount!!)
    }

    fun setCartReload(value: Boolean) {
        store.putBoolean(CART_RELOAD, value)
    }

    fun getCartReload() = store.getBoolean(CART_RELOAD)!!

    fun getLoyaltyDiscountAmount() = store[LOYALTY_DISCOUNT_AMOUNT]

    fun getLoyaltyCheckoutFlow() = store.getBoolean(LOYALTY_CHECKOUT_FLOW)

    fun saveLoyaltyCheckoutFlow(value: Boolean) {
        store.putBoolean(LOYALTY_CHECKOUT_FLOW, value)
    }

    fun getRefreshOutletLandingPage() = store.getBoolean(REFRESH_OUTLET_LANDING_PAGE)

    fun saveRefreshOutletLandingPage(value: Boolean) {
        store.putBoolean(REFRESH_OUTLET_LANDING_PAGE, value)
    }

    /**
     * Each screen has its own update-cart flag entry (UPDATE_CART and the ALTERNATE_, PRODUCT_,
     * HOME_, OFFER_ and NO_RESULT_ variants), so setting one leaves the others as they were.
     */
    fun getToUpdateAlternateCartInfo() = store.getBoolean(ALTERNATE_UPDATE_CART)

    fun saveToUpdateAlternateCartInfo(value: Boolean) {
        store.putBoolean(ALTERNATE_UPDATE_CART, value)
    }

    fun getToUpdateProductCartInfo() = store.getBoolean(PRODUCT_UPDATE_CART)

    fun saveToUpdateProductCartInfo(value: Boolean) {
        store.putBoolean(PRODUCT_UPDATE_CART, value)
    }

    fun getToUpdateHomeCartInfo() = store.getBoolean(HOME_UPDATE_CART)

    fun saveToUpdateHomeCartInfo(value: Boolean) {
        store.putBoolean(HOME_UPDATE_CART, value)
    }

    fun getToUpdateOffersCartInfo() = store.getBoolean(OFFER_UPDATE_CART)
    fun saveOfferPageDataUpdate(value: Boolean) = store.putBoolean(OFFER_PAGE_DATA_UPDATE, value)

    fun saveToUpdateOffersCartInfo(value: Boolean) {
        store.putBoolean(OFFER_UPDATE_CART, value)
    }

    fun getToUpdateNoResultCartInfo() = store.getBoolean(NO_RESULT_UPDATE_CART)

    fun saveToUpdateNoResultCartInfo(value: Boolean) {
        store.putBoolean(NO_RESULT_UPDATE_CART, value)
    }

    /**
     * Null throws at the !!; clearCartAppliedCouponCode is the way to drop the code.
     */
    fun saveCartAppliedCouponCode(couponCode: String?) {
        store.put(APPLIED_COUPON_CODE, couponCode!!)
    }

    fun getCartAppliedCouponCode() = store[APPLIED_COUPON_CODE]

    /**
     * Removes only the coupon code; the APPLIED_COUPON_POINTS entry stays until overwritten.
     */
    fun clearCartAppliedCouponCode() {
        store.remove(APPLIED_COUPON_CODE)
    }

    fun saveCartAppliedCouponPoints(points: String?) {
        store.put(APPLIED_COUPON_POINTS, points!!)
    }

    /**
     * A missing IS_VOICE reads as false, so the Boolean? result is never null.
     */
    fun isVoice(): Boolean? = store.getBoolean(IS_VOICE) ?: false

    fun getCartAppliedCouponPoints() = store[APPLIED_COUPON_POINTS]

    fun savePaymentMethodCode(paymentMethodeCode: String) {
        store.put(PAYMENT_METHOD_CODE, paymentMethodeCode)
    }

    fun getPaymentMethodCode() = store[PAYMENT_METHOD_CODE]

    fun saveSmartListAddToCartError(error: String) {
        store.put(SMARTLIST_ADDTO_CART_ERROR, error)
    }

    fun saveCurrentSlab(date: String) {
        store.put(LOYALTY_CURRENT_SLAB, date)
    }
    fun getLoyaltyPolicyDate() = store[LOYALTY_POLICY_DATE]

    fun storeLoyaltyPolicyDate(dte: String) {
        store.put(LOYALTY_POLICY_DATE, dte)
    }

    /**
     * Stores under "isLoyaltyEnabled"; getLoyaltyCustomerStatus returns the raw getBoolean result
     * with no default.
     */
    fun storeLoyaltyCustomerStatus(value: Boolean){
        store.putBoolean(LOYALTY_CUSTOMER_STATUS , value)
    }

    fun getLoyaltyCustomerStatus() = store.getBoolean(LOYALTY_CUSTOMER_STATUS)

    fun getPaybypointsOnCheckoutStatus() = store.getBoolean(PAY_POINTS_ON_CHECKOUT_STATUS)

    fun storePaybypointsOnCheckoutStatus(value: Boolean){
        store.putBoolean(PAY_POINTS_ON_CHECKOUT_STATUS , value)
    }

    fun getCurrentSlab() = store[LOYALTY_CURRENT_SLAB]

    /**
     * Falls back to "0". logoutClear removes LOYALTY_GRO_POINTS, so the result is "0" after
     * logout.
     */
    fun getYourGroPoints() = store[LOYALTY_GRO_POINTS] ?: "0"

    fun saveYourGroPoints(groPoints: String) {
        store.put(LOYALTY_GRO_POINTS, groPoints)
    }

    fun storeLoyaltyAgreementVersion(versionNo: String) {
        store.put(LOYALTY_AGREEMENT_VERSION, versionNo)
    }

    fun getLoyaltyAgreementVersion() = store[LOYALTY_AGREEMENT_VERSION]

    /**
     * Both loyalty acceptance getters read a missing entry as false.
     */
    fun isLoyaltyConsentAccepted() = store.getBoolean(IS_LOYALTY_CONSENT_ACCEPTED)  ?: false

    fun isLoyaltyIntroAccepted() = store.getBoolean(IS_LOYALTY_INTRO)  ?: false

    fun storeInvitationToken(invitationToken: String) {
        store.put(INVITATION_TOKEN, invitationToken)
    }

    fun setLoyaltyConsentAccepted(value: Boolean) {
        store.putBoolean(IS_LOYALTY_CONSENT_ACCEPTED, value)
    }

    fun setLoyaltyIntroAccepted(value: Boolean) {
        store.putBoolean(IS_LOYALTY_INTRO, value)
    }

    fun getLoyaltyOptInStatus() = store[LOYALTY_OPT_IN_STATUS]

    fun storeLoyaltyOptIn(status: String) {
        store.put(LOYALTY_OPT_IN_STATUS, status)
    }

    fun getSmartListAddToCartError() =
        store[SMARTLIST_ADDTO_CART_ERROR]

    fun getGroPointsExpiryDate() = store[GRO_POINTS_EXPIRY_DATE]

    /**
     * Null throws; the date is stored as the raw text it was given.
     */
    fun saveGroPointsExpiryDate(date: String?) {
        store.put(GRO_POINTS_EXPIRY_DATE, date!!)
    }

    fun getLoyaltyOptoutDate() = store[Loyalty_OPT_OUT_DATE]

    /**
     * Writes Loyalty_OPT_OUT_DATE; saveLocaleOptoutDate keeps its own separate Locale_OPT_OUT_DATE
     * entry.
     */
    fun saveLastOptoutDate(date: String) {
        store.put(Loyalty_OPT_OUT_DATE, date)
    }

    fun getLocaleOptoutDate() = store[Locale_OPT_OUT_DATE]

    fun saveLocaleOptoutDate(date: String) {
        store.put(Locale_OPT_OUT_DATE, date)
    }

    fun storeOptOutCoolOffTime(period: String) {
        store.put(OPT_OUT_COOL_OFF_PERIOD, period)
    }

    fun getOptOutCoolOffTime() = store[OPT_OUT_COOL_OFF_PERIOD]

    /**
     * clearStockState removes this entry, and getFirstTimeStockChange returns the raw text.
     */
    fun storeFirstTimeStockChange(stock: String) {
        store.put(STOCK_CHANGE, stock)
    }

    fun getFirstTimeStockChange() = store[STOCK_CHANGE]

    fun getValidityMsg() = store[GRO_POINTS_VALIDITY_MSG]

    fun saveValidityMsg(message: String?) {
        store.put(GRO_POINTS_VALIDITY_MSG, message!!)
    }

    /**
     * Returns the raw getBoolean result; logoutClear removes the entry.
     */
    fun getLoyaltyT_CVisibility() = store.getBoolean(LOYALTY_T_C_VISIBILITY)

    fun saveLoyaltyT_CVisibility(value: Boolean) {
        store.putBoolean(LOYALTY_T_C_VISIBILITY, value)
    }

    fun storeInitialLoyaltyPoints(points: String) {
        store.put(INITIAL_LOYALTY_POINTS, points)
    }

    fun getInitialLoyaltyPoints() = store[INITIAL_LOYALTY_POINTS]

    /**
     * Replaces the stored address JSON wholesale; logoutClear removes it.
     */
    fun saveCustomerAddress(data: CustomerAddressResponse) {
        val g = Gson()
        val json = g.toJson(data)
        store.put(CUSTOMER_ADDRESS, json)
    }

    /**
     * Same read pattern as getCustomerDataObject: null for an absent or empty entry, otherwise a
     * new object parsed by a new Gson.
     */
    fun getCustomerAddressObject(): CustomerAddressResponse? {
        val g = Gson()
        val json = store[CUSTOMER_ADDRESS]
        return if (!json.isNullOrEmpty())
            g.fromJson(json, CustomerAddressResponse::class.java)
        else null
    }

    /**
     * A null argument is stored as the text "null".
     */
    fun saveFirebaseConfigData(data: FirebaseResponseData?) {
        val gson = GsonBuilder().create()
        val json = gson.toJson(data)
        store.put(FIREBASE_CONFIG, json)

    }

    /**
     * Hands the raw entry to Gson with no emptiness check. Gson returns null for a null input and
     * for the text "null", so both a never-saved config and a saved null give null.
     */
    fun getFirebaseConfigData(): FirebaseResponseData? {
        return GsonBuilder().create().fromJson(store[FIREBASE_CONFIG], FirebaseResponseData::class.java)
    }


    fun saveMunicipalityCode(data: String) {
        store.put(MUNICIPALITY_DATA, data)
    }

    /**
     * Falls back to ""; the code is stored as plain text.
     */
    fun getMunicipalityCode() = store[MUNICIPALITY_DATA] ?: ""







    /**
     * STORE_CONFIG is not removed by logoutClear, which reads it back to restore the guest
     * assortment groups.
     */
    fun saveStoreConfigData(items: StoreConfigItems?) {
        val gson = GsonBuilder().create()
        val json = gson.toJson(items)
        store.put(STORE_CONFIG, json)
    }

    /**
     * Same as getFirebaseConfigData: the raw entry goes straight to Gson, and a null entry or the
     * text "null" gives null.
     */
    fun getStoreConfigData(): StoreConfigItems? {
        return GsonBuilder().create().fromJson(store[STORE_CONFIG], StoreConfigItems::class.java)
    }


    /**
     * Removes only these four area entries. Maps saved through saveSelectedMarketArea under any
     * other key are untouched.
     */
    fun clearMarketVisit() {
        store.remove(MARKET_AREA)
        store.remove(VISIT_AREA)
        store.remove(APPLY_MARKET_AREA)
        store.remove(APPLY_VISIT_AREA)
    }


    fun getISPlaceOrderClicked() = store.getBoolean(IS_PLACE_ORDER_CLICKED)


    fun setCountryDialCode(countryCode: String) {
        store.put(COUNTRY_DIAL_CODE, countryCode)
    }

    /**
     * Adds a leading plus when one is missing. For example, "12" becomes "+12", while "+12" and ""
     * come back unchanged.
     */
    fun getCountryDialCode(): String {
        val dialCode: String = store[COUNTRY_DIAL_CODE] ?: ""
        return if (dialCode.isNotEmpty() && !dialCode.startsWith("+"))
            "+$dialCode"
        else dialCode
    }

    /**
     * A missing entry reads as false; logoutClear removes IS_BLACKOUT_ACCEPT_LATER_CLICKED.
     */
    fun isBlackoutAcceptLater() = store.getBoolean(IS_BLACKOUT_ACCEPT_LATER_CLICKED) ?: false

    fun saveBlackoutAcceptLater(value: Boolean) {
        store.putBoolean(IS_BLACKOUT_ACCEPT_LATER_CLICKED, value)
    }


    /**
     * Null throws; getOutletOnboardOwnerName falls back to "".
     */
    fun saveOutletOnboardOwnerName(ownerName: String?) {
        store.put(OUTLET_ONBOARD_OWNER_NAME, ownerName!!)
    }

    fun getOutletOnboardOwnerName() = store[OUTLET_ONBOARD_OWNER_NAME] ?: ""

    fun saveOutletOnboardMobileNumber(mobileNumber: String?) {
        store.put(OUTLET_ONBOARD_MOBILE_NUMBER, mobileNumber!!)
    }

    fun getOutletOnboardMobileNumber() = store[OUTLET_ONBOARD_MOBILE_NUMBER] ?: ""

    fun saveOutletID(data: String) {
        store.put(OUTLET_ID, data)
    }

    fun getOutletID() = store[OUTLET_ID]

    /**
     * Null throws; getOutletType falls back to "".
     */
    fun saveOutletType(outletType: String?) {
        store.put(OUTLET_TYPE, outletType!!)
    }

    fun getOutletType() = store[OUTLET_TYPE] ?: ""

    fun getOrderNumber() = store[ORDER_NUMBER]

    fun saveOrderNumber(orderNumber: String?) {
        store.put(ORDER_NUMBER, orderNumber!!)
    }

    /**
     * Despite the is- prefix, this returns the stored deeplink text, or "" when none is saved.
     */
    fun isloggedinDeeplink() = store[DEEPLINK_VALUE] ?: ""

    fun setLoggedinDeeplink(value: String) {
        store.put(DEEPLINK_VALUE, value)
    }


    fun getInvoiceFixDeployDate() = store[INVOICE_FIX_DATE]

    /**
     * Null throws; the date is kept as raw text.
     */
    fun saveInvoiceFixDeployDate(date: String?) {
        store.put(INVOICE_FIX_DATE, date!!)
    }

    fun isUserPendingApproval() = store.getBoolean(IS_USER_PENDING_APPROVAL)

    fun setIsUserPendingApproval(value: Boolean) {
        store.putBoolean(IS_USER_PENDING_APPROVAL, value)
    }



    /**
     * Stores under the lower-case key "user_id", separate from USER_ID.
     */
    fun saveLoyaltyUserID(sellers: String) {
        store.put(LOYALTY_USER_ID, sellers)
    }

    fun getLoyaltyUserID() = store[LOYALTY_USER_ID]

    /**
     * USER_LOGGED_IN_CHECK is a boolean entry separate from the USER_LOGGED_IN code. logoutClear
     * removes it last, so getUserLoggedInStatus then returns false.
     */
    fun setUserLoggedInStatus(value: Boolean) {
        store.putBoolean(USER_LOGGED_IN_CHECK, value)
    }

    fun getUserLoggedInStatus() = store.getBoolean(USER_LOGGED_IN_CHECK) ?: false

    /**
     * Writes the role that isFOSLogin compares, so saving either of its two role strings makes
     * isFOSLogin true.
     */
    fun saveUserLoggedAsStatus(loggedAs: String) {
        store.put(USER_LOGGED_AS, loggedAs)
    }

    fun getUserLoggedAsStatus() = store[USER_LOGGED_AS]

    /**
     * Removed first by logoutClear, so getSessionExpiryVisibility reads false after logout.
     */
    fun saveSessionExpiryVisibility(value: Boolean) {
        store.putBoolean(SESSION_EXPIRED, value)
    }

    fun getSessionExpiryVisibility() = store.getBoolean(SESSION_EXPIRED) ?: false

    fun saveShowDisclaimer(value: Boolean) {
        store.putBoolean(SHOW_DISCLAIMER, value)
    }

    fun getShowDisclaimer() = store.getBoolean(SHOW_DISCLAIMER)

    fun saveContinueShopping(value: Boolean) {
        store.putBoolean(CONTINUE_SHOPPING, value)
    }

    /**
     * The false default means this never returns null despite the Boolean? type.
     */
    fun getContinueShopping(): Boolean? = store.getBoolean(CONTINUE_SHOPPING) ?: false

    /**
     * Replaces the CARTDETAILS JSON; clearSaveCartDetails and logoutClear remove it.
     */
    fun saveCartDetails(cartDetailsResponse: CartDetailsResponse) {
        val g = Gson()
        val json = g.toJson(cartDetailsResponse)
        store.put(CARTDETAILS, json)
    }

    /**
     * Passes the raw entry to a new Gson without an emptiness check; a null entry gives null.
     */
    fun getCartDetails(): CartDetailsResponse? {
        val g = Gson()
        return g.fromJson(store[CARTDETAILS], CartDetailsResponse::class.java)
    }

    /**
     * Delegates to store.getBooleanList; right after logoutClear the list holds three false
     * values.
     */
    fun getPopupPriority(): ArrayList<Boolean>? {
        return store.getBooleanList(POPUP_PRIORITY)
    }

    fun setPopupPriority(isLoyaltyPopupShown: ArrayList<Boolean>) {
        store.setBooleanList(POPUP_PRIORITY, isLoyaltyPopupShown)
    }

    fun getSmartlistCoachMarkShown() = store.getBoolean(SMARTLIST_COACHMARK)

    fun setSmartlistCoachMarkShown(value: Boolean) {
        store.putBoolean(SMARTLIST_COACHMARK, value)
    }

    fun getSmartlistOnboardingShown() = store.getBoolean(SMARTLIST_ONBOARDING)

    fun setSmartlistOnboardingShown(value: Boolean) {
        store.putBoolean(SMARTLIST_ONBOARDING, value)
    }

    fun getSmartlistAddedToCart() = store.getBoolean(SMARTLIST_ITEMS_ADD_TO_CART)

    fun setSmartlistAddedToCart(value: Boolean) {
        store.putBoolean(SMARTLIST_ITEMS_ADD_TO_CART, value)
    }

    /**
     * Reads SMARTLIST_SELCTED_SKU through store.getList; this entry is separate from the Gson list
     * that getSmartlistDataObject reads.
     */
    fun getSmartlistData(): ArrayList<Recommendations>? {
        return store.getList(SMARTLIST_SELCTED_SKU)
    }

    fun setSmartlistData(smartlistOnboarding: ArrayList<Recommendations>) {
        store.setList(SMARTLIST_SELCTED_SKU, smartlistOnboarding)
    }

    /**
     * The count is read with getInt, and setSmartlistAddedToCartCount stores it through the Int
     * overload of put. logoutClear removes this count but not the error count.
     */
    fun getSmartlistAddedToCartCount() = store.getInt(SMARTLIST_ADD_TO_CART_COUNT)

    fun setSmartlistAddedToCartCount(count: Int) {
        store.put(SMARTLIST_ADD_TO_CART_COUNT, count)
    }

    fun getSmartlistAddedToCartErrorCount() = store.getInt(SMARTLIST_ADD_TO_CART_ERROR_COUNT)

    fun setSmartlistAddedToCartErrorCount(count: Int) {
        store.put(SMARTLIST_ADD_TO_CART_ERROR_COUNT, count)
    }

    /**
     * Removes only the selected-SKU list; SMARTLIST_DATA stays.
     */
    fun clearCheckedSmartList() {
        store.remove(SMARTLIST_SELCTED_SKU)
    }

    /**
     * Unlike the other flag getters, a missing entry here reads as true.
     */
    fun getPayOutstandingByPointsEnable() =   store.getBoolean(PAY_OUTSTANDING_BY_POINTS_ENABLE) ?: true

    fun getPlaceOrderTrigger() = store.getBoolean(PLACE_ORDER_TRIGGER_ENABLE)

    fun storePayOutstandingByPointsEnable(value: Boolean) {
        store.putBoolean(PAY_OUTSTANDING_BY_POINTS_ENABLE, value)
    }

    fun savePlaceOrderTrigger(value: Boolean) {
        store.putBoolean(PLACE_ORDER_TRIGGER_ENABLE,value)
    }

    fun saveIsPlaceOrderClicked(value: Boolean) {
        store.putBoolean(IS_PLACE_ORDER_CLICKED,value)
    }



    /**
     * Ends a session in one pass with no batching. It removes the user, cart, group, smart-list,
     * loyalty and customer entries, resets a few to fixed values, and leaves store config, login
     * count, saved credentials and selected location in place.
     */
    fun logoutClear() {
        store.remove(SESSION_EXPIRED)
        store.remove(USER_ID)
        store.remove(USER_LOGGED_IN)
        store.remove(USER_LOGGED_AS)
        store.remove(CART_ID)
        store.remove(CART_ITEM_ID)
        store.remove(CITY)
        store.remove(PIN_CODE)
        store.remove(USER_FIRST_NAME)
        store.remove(USER_TOKEN)
        store.remove(CART_COUNT)
        store.remove(REFRESH_HOME)
        store.remove(IS_USER_PENDING_APPROVAL)
        store.remove(CUSTOMER_USER_ID)
        store.remove(PRODUCT_USER_GROUP_ID)
        store.remove(CUSTOMER_GROUP_ID)
        store.remove(CUSTOMER_GROUP_UID)
        store.remove(MAGENTO_CACHE_ID)
        store.remove(COVID_DIALOG)
        store.remove(AGENT_SEARCH_OUTLET)
        store.remove(IS_DEMO_ACCOUNT)
        store.remove(IS_BLACKOUT_ACCEPT_LATER_CLICKED)
        store.remove(SMARTLIST_COACHMARK)
        store.remove(SMARTLIST_ONBOARDING)
        store.remove(SMARTLIST_SELCTED_SKU)
        store.remove(SMARTLIST_ITEMS_ADD_TO_CART)
        store.remove(SMARTLIST_ADD_TO_CART_COUNT)
        store.remove(SMARTLIST_DATA)
        // The assortment groups are removed here and rewritten below from the store config's guest
        // values. If these removals ran after those saves, the guest groups would be wiped.
        store.remove(USER_PRODUCT_ASSORTMENT_GROUP)
        store.remove(USER_ASSORTMENT_GROUP)
        store.remove(DEEPLINK_VALUE)
        store.remove(OFFER_CUSTOMER_SEGMENTS)
        // LOGIN_TYPE is overwritten with "0" rather than removed, so getLoginType returns "0"
        // after logout.
        store.put(LOGIN_TYPE,"0")
        store.remove(ENTITY_ID)
        store.remove(CUSTOMER_DATA)
        store.remove(CUSTOMER_ADDRESS)
        store.remove(LOYALTY_T_C_VISIBILITY)
        store.remove(LOYALTY_PAGE_POSITION)
        store.remove(LOYALTY_GRO_POINTS)
        store.remove(CARTDETAILS)
        // Resets the popup list to three false entries instead of removing it, so getPopupPriority
        // returns a three-item list after logout.
        store.setBooleanList(POPUP_PRIORITY, arrayListOf(false, false, false))
        // Each of these two lines re-reads and re-parses STORE_CONFIG. A missing config or a null
        // guest group skips that save, which leaves the group removed.
        getStoreConfigData()?.guestUserAssortmentGroup?.let { saveUserAssortmentGroup(it.toString()) }
        getStoreConfigData()?.guestProductAssortmentGroup?.let { saveUserProductAssortmentGroup(it.toString()) }
        // Runs after USER_ID was removed above, so the final state is "0", not absent.
        saveUserId("0")
        saveageConstent(false)
        // Removed last; getUserLoggedInStatus reads a missing entry as false.
        store.remove(USER_LOGGED_IN_CHECK)
    }


    /**
     * Drops all six modify-order entries in one pass. logoutClear touches none of them, so a
     * pending modify order outlives logout until this runs.
     */
    fun modifyOrderClear() {
        store.remove(MODIFY_CART_ID)
        store.remove(MODIFY_ORDER_ID)
        store.remove(MODIFY_ADDRESS)
        store.remove(MODIFY_DATE)
        store.remove(MODIFY_NAME)
        store.remove(MODIFY_ON_CART)
    }

    /**
     * Null throws; clearSortState removes the entry.
     */
    fun saveSortState(sortState: String?) {
        store.put(SORT_STATE, sortState!!)
    }
    fun getSortState() = store[SORT_STATE]

    /**
     * Writes the same USER_PASSWORD entry as saveUserDetails, and logoutClear keeps it.
     */
    fun setUserPassword(password: String) {
        store.put(USER_PASSWORD, password)
    }

    /**
     * Reads CUSTOMER_USER_ID, not the USER_ID entry that saveUserId writes.
     */
    fun getUserId() = store[CUSTOMER_USER_ID]

    /**
     * Null throws at the !!; logoutClear removes CUSTOMER_USER_ID.
     */
    fun setUserId(userId: String?) {
        store.put(CUSTOMER_USER_ID, userId!!)
    }

    // Property forms of the getters and setters above, as most callers read and assign them.
    val FOSRetailerMobile @JvmName("FOSRetailerMobileProperty") get() = getFOSRetailerMobile()
    val ISPlaceOrderClicked @JvmName("ISPlaceOrderClickedProperty") get() = getISPlaceOrderClicked()
    val agentId @JvmName("agentIdProperty") get() = getAgentId()
    val agentName @JvmName("agentNameProperty") get() = getAgentName()
    val cartAppliedCouponPoints @JvmName("cartAppliedCouponPointsProperty") get() = getCartAppliedCouponPoints()
    val cartId @JvmName("cartIdProperty") get() = getCartId()
    val cartItemId @JvmName("cartItemIdProperty") get() = getCartItemId()
    val cartItemsCount @JvmName("cartItemsCountProperty") get() = getCartItemsCount()
    val cartTotal @JvmName("cartTotalProperty") get() = getCartTotal()
    val cartTotalLoyalty @JvmName("cartTotalLoyaltyProperty") get() = getCartTotalLoyalty()
    val cartTotalValue @JvmName("cartTotalValueProperty") get() = getCartTotalValue()
    val city @JvmName("cityProperty") get() = getCity()
    val companyId @JvmName("companyIdProperty") get() = getCompanyId()
    /**
     * The setter forwards value!!, so assigning null throws where the getter's type is nullable.
     * Reads go back to the store each time.
     */
    var companyName
        @JvmName("companyNameProperty") get() = getCompanyName()
        @JvmName("set_companyNameProperty") set(value) { setCompanyName(value!!) }
    val countryDialCode @JvmName("countryDialCodeProperty") get() = getCountryDialCode()
    val currentSlab @JvmName("currentSlabProperty") get() = getCurrentSlab()
    /**
     * Reading parses the stored JSON anew on every access, so changes made to the returned object
     * are not saved until it is assigned back.
     */
    var customerAddressObject
        @JvmName("customerAddressObjectProperty") get() = getCustomerAddressObject()
        @JvmName("set_customerAddressObjectProperty") set(value) { saveCustomerAddress(value!!) }
    var customerDataObject
        @JvmName("customerDataObjectProperty") get() = getCustomerDataObject()
        @JvmName("set_customerDataObjectProperty") set(value) { saveCustomerData(value!!) }
    val customerGroupUId @JvmName("customerGroupUIdProperty") get() = getCustomerGroupUId()
    val customerSegments @JvmName("customerSegmentsProperty") get() = getCustomerSegments()
    var doRefreshHome
        @JvmName("doRefreshHomeProperty") get() = getDoRefreshHome()
        @JvmName("set_doRefreshHomeProperty") set(value) { setDoRefreshHome(value!!) }
    val documentId @JvmName("documentIdProperty") get() = getDocumentId()
    var entityId
        @JvmName("entityIdProperty") get() = getEntityId()
        @JvmName("set_entityIdProperty") set(value) { setEntityId(value!!) }
    val firebaseConfigData @JvmName("firebaseConfigDataProperty") get() = getFirebaseConfigData()
    val firstTimeNavigation @JvmName("firstTimeNavigationProperty") get() = getFirstTimeNavigation()
    val firstTimeStockChange @JvmName("firstTimeStockChangeProperty") get() = getFirstTimeStockChange()
    /**
     * Same value as FOSRetailerMobile above; both names read RETAILER_MOBILE_FOS.
     */
    val fosRetailerMobile @JvmName("fosRetailerMobileProperty") get() = getFOSRetailerMobile()
    val fosUserToken @JvmName("fosUserTokenProperty") get() = getFOSUserToken()
    val fosUserType @JvmName("fosUserTypeProperty") get() = getFosUserType()
    /**
     * Same value as ISPlaceOrderClicked above; both names read IS_PLACE_ORDER_CLICKED.
     */
    val iSPlaceOrderClicked @JvmName("iSPlaceOrderClickedProperty") get() = getISPlaceOrderClicked()
    val id @JvmName("idProperty") get() = getId()
    val invoiceFixDeployDate @JvmName("invoiceFixDeployDateProperty") get() = getInvoiceFixDeployDate()
    val isConsentAccepted @JvmName("isConsentAcceptedProperty") get() = isConsentAccepted()
    val isDemoAccount @JvmName("isDemoAccountProperty") get() = getIsDemoAccount()
    val isFOSLogin @JvmName("isFOSLoginProperty") get() = isFOSLogin()
    /**
     * The getter returns a non-null Boolean, so the !! in the setter has no effect here.
     */
    var isLocationChanged
        @JvmName("isLocationChangedProperty") get() = isLocationChanged()
        @JvmName("set_isLocationChangedProperty") set(value) { setLocationChanged(value!!) }
    var isLoyaltyConsentAccepted
        @JvmName("isLoyaltyConsentAcceptedProperty") get() = isLoyaltyConsentAccepted()
        @JvmName("set_isLoyaltyConsentAcceptedProperty") set(value) { setLoyaltyConsentAccepted(value!!) }
    val isLoyaltyIntroAccepted @JvmName("isLoyaltyIntroAcceptedProperty") get() = isLoyaltyIntroAccepted()
    val isUserPendingApproval @JvmName("isUserPendingApprovalProperty") get() = isUserPendingApproval()
    val latitude @JvmName("latitudeProperty") get() = getLatitude()
    val locale @JvmName("localeProperty") get() = getLocale()
    val localeOptoutDate @JvmName("localeOptoutDateProperty") get() = getLocaleOptoutDate()
    val locationInterval @JvmName("locationIntervalProperty") get() = getLocationInterval()
    var loginCount
        @JvmName("loginCountProperty") get() = getLoginCount()
        @JvmName("set_loginCountProperty") set(value) { setLoginCount(value!!) }
    val loginType @JvmName("loginTypeProperty") get() = getLoginType()
    val logoutFOS @JvmName("logoutFOSProperty") get() = getLogoutFOS()
    val longitude @JvmName("longitudeProperty") get() = getLongitude()
    val loyaltyCheckoutFlow @JvmName("loyaltyCheckoutFlowProperty") get() = getLoyaltyCheckoutFlow()
    val loyaltyCustomerStatus @JvmName("loyaltyCustomerStatusProperty") get() = getLoyaltyCustomerStatus()
    val loyaltyDiscountAmount @JvmName("loyaltyDiscountAmountProperty") get() = getLoyaltyDiscountAmount()
    val loyaltyOptInStatus @JvmName("loyaltyOptInStatusProperty") get() = getLoyaltyOptInStatus()
    val loyaltyOptoutDate @JvmName("loyaltyOptoutDateProperty") get() = getLoyaltyOptoutDate()
    val loyaltyPolicyDate @JvmName("loyaltyPolicyDateProperty") get() = getLoyaltyPolicyDate()
    val loyaltyT_CVisibility @JvmName("loyaltyT_CVisibilityProperty") get() = getLoyaltyT_CVisibility()
    val loyaltyUserID @JvmName("loyaltyUserIDProperty") get() = getLoyaltyUserID()
    val minor @JvmName("minorProperty") get() = getMinor()
    val mobileNumber @JvmName("mobileNumberProperty") get() = getMobileNumber()
    val modifyCartId @JvmName("modifyCartIdProperty") get() = getModifyCartId()
    val modifyOnCart @JvmName("modifyOnCartProperty") get() = getModifyOnCart()
    val modifyOrderNumber @JvmName("modifyOrderNumberProperty") get() = getModifyOrderNumber()
    val municipalityCode @JvmName("municipalityCodeProperty") get() = getMunicipalityCode()
    val offerCustomerSegments @JvmName("offerCustomerSegmentsProperty") get() = getOfferCustomerSegments()
    val optOutCoolOffTime @JvmName("optOutCoolOffTimeProperty") get() = getOptOutCoolOffTime()
    val orderNumber @JvmName("orderNumberProperty") get() = getOrderNumber()
    val outletID @JvmName("outletIDProperty") get() = getOutletID()
    val outletOnboardMobileNumber @JvmName("outletOnboardMobileNumberProperty") get() = getOutletOnboardMobileNumber()
    val payOutstandingByPointsEnable @JvmName("payOutstandingByPointsEnableProperty") get() = getPayOutstandingByPointsEnable()
    val pinCode @JvmName("pinCodeProperty") get() = getPinCode()
    /**
     * Assigning a list replaces the whole stored list; assigning null throws at the !!.
     */
    var popupPriority
        @JvmName("popupPriorityProperty") get() = getPopupPriority()
        @JvmName("set_popupPriorityProperty") set(value) { setPopupPriority(value!!) }
    val productUserGroupId @JvmName("productUserGroupIdProperty") get() = getProductUserGroupId()
    val searchKey @JvmName("searchKeyProperty") get() = getSearchKey()
    val selectedCity @JvmName("selectedCityProperty") get() = getSelectedCity()
    val selectedCityID @JvmName("selectedCityIDProperty") get() = getSelectedCityID()
    val sellerID @JvmName("sellerIDProperty") get() = getSellerID()
    val serviableCheck @JvmName("serviableCheckProperty") get() = getServiableCheck()
    val sessionExpiryVisibility @JvmName("sessionExpiryVisibilityProperty") get() = getSessionExpiryVisibility()
    val showDisclaimer @JvmName("showDisclaimerProperty") get() = getShowDisclaimer()
    val smartlistAddedToCart @JvmName("smartlistAddedToCartProperty") get() = getSmartlistAddedToCart()
    var smartlistCoachMarkShown
        @JvmName("smartlistCoachMarkShownProperty") get() = getSmartlistCoachMarkShown()
        @JvmName("set_smartlistCoachMarkShownProperty") set(value) { setSmartlistCoachMarkShown(value!!) }
    val smartlistOnboardingShown @JvmName("smartlistOnboardingShownProperty") get() = getSmartlistOnboardingShown()
    val sortOption @JvmName("sortOptionProperty") get() = getSortOption()
    val sortState @JvmName("sortStateProperty") get() = getSortState()
    val storeCode @JvmName("storeCodeProperty") get() = getStoreCode()
    val storeConfigData @JvmName("storeConfigDataProperty") get() = getStoreConfigData()
    val tier @JvmName("tierProperty") get() = getTier()
    val toUpdateAlternateCartInfo @JvmName("toUpdateAlternateCartInfoProperty") get() = getToUpdateAlternateCartInfo()
    val toUpdateCartInfo @JvmName("toUpdateCartInfoProperty") get() = getToUpdateCartInfo()
    val toUpdateHomeCartInfo @JvmName("toUpdateHomeCartInfoProperty") get() = getToUpdateHomeCartInfo()
    val toUpdateNoResultCartInfo @JvmName("toUpdateNoResultCartInfoProperty") get() = getToUpdateNoResultCartInfo()
    val toUpdateOffersCartInfo @JvmName("toUpdateOffersCartInfoProperty") get() = getToUpdateOffersCartInfo()
    val toUpdateProductCartInfo @JvmName("toUpdateProductCartInfoProperty") get() = getToUpdateProductCartInfo()
    var updateNotification
        @JvmName("updateNotificationProperty") get() = getUpdateNotification()
        @JvmName("set_updateNotificationProperty") set(value) { setUpdateNotification(value!!) }
    var updateShoppingList
        @JvmName("updateShoppingListProperty") get() = getUpdateShoppingList()
        @JvmName("set_updateShoppingListProperty") set(value) { setUpdateShoppingList(value!!) }
    val userAssortmentGroup @JvmName("userAssortmentGroupProperty") get() = getUserAssortmentGroup()
    val userCity @JvmName("userCityProperty") get() = getUserCity()
    val userEmail @JvmName("userEmailProperty") get() = getUserEmail()
    val userFirstName @JvmName("userFirstNameProperty") get() = getUserFirstName()
    /**
     * Goes through getUserId to CUSTOMER_USER_ID, while userStatus goes through getUserStatus to
     * USER_ID.
     */
    val userId @JvmName("userIdProperty") get() = getUserId()
    val userLoggedAsStatus @JvmName("userLoggedAsStatusProperty") get() = getUserLoggedAsStatus()
    var userLoggedInStatus
        @JvmName("userLoggedInStatusProperty") get() = getUserLoggedInStatus()
        @JvmName("set_userLoggedInStatusProperty") set(value) { setUserLoggedInStatus(value!!) }
    /**
     * Throws NullPointerException when USER_LOGGED_IN is absent, the same as getUserLoginStatus.
     */
    val userLoginStatus @JvmName("userLoginStatusProperty") get() = getUserLoginStatus()
    val userMobile @JvmName("userMobileProperty") get() = getUserMobile()
    val userName @JvmName("userNameProperty") get() = getUserName()
    val userNumber @JvmName("userNumberProperty") get() = getUserNumber()
    val userPassword @JvmName("userPasswordProperty") get() = getUserPassword()
    val userProductAssortmentGroup @JvmName("userProductAssortmentGroupProperty") get() = getUserProductAssortmentGroup()
    val userStatus @JvmName("userStatusProperty") get() = getUserStatus()
    val userToken @JvmName("userTokenProperty") get() = getUserToken()
    val validityMsg @JvmName("validityMsgProperty") get() = getValidityMsg()
    val voiceKey @JvmName("voiceKeyProperty") get() = getVoiceKey()
    val workTiming @JvmName("workTimingProperty") get() = getWorkTiming()
    /**
     * Falls back to "0" through getYourGroPoints.
     */
    val yourGroPoints @JvmName("yourGroPointsProperty") get() = getYourGroPoints()
}
