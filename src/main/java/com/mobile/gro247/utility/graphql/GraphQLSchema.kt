/*
 * Holds string constants that name request keys, each spelled in camelCase or snake_case exactly
 * as written here. They sit in a companion object, so callers read them as GraphQLSchema.NAME
 * without making an instance. Being const val, they are compile-time constants that can also
 * appear in annotations or when branches. There is no state and no call order to respect. Several
 * names share one string, and some strings differ from their names, so the value, not the
 * constant's name, decides which key is meant.
 */
package com.mobile.gro247.utility.graphql

/**
 * The class has no members of its own; every key lives in the companion object below.
 */
class GraphQLSchema {
    companion object {
        /**
         * ID shares the value "id" with CANCEL_ID. They are separate constants, so editing one
         * leaves the other unchanged.
         */
        const val ID  = "id"
        /**
         * ITEM_ID ("itemId") and ITEMID ("item_id") differ only in case and underscore, which
         * makes them two distinct key strings.
         */
        const val ITEM_ID = "itemId"
        const val ITEMID = "item_id"

        const val FILTER = "filter"
        const val CATEGORY_FILTER = "categoryFilter"
        /**
         * These two are camelCase; OUTLET_LIST_PAGE_SIZE and OUTLET_LIST_CURRENT_PAGE hold the
         * snake_case forms "page_size" and "current_page".
         */
        const val PAGE_SIZE = "pageSize"
        const val CURRENT_PAGE = "currentPage"
        /**
         * SORT_DATE and SORT_BY_DATE both hold "sortByDate", so either one produces the same key.
         */
        const val SORT_DATE = "sortByDate"
        const val SORT_BY_DATE = "sortByDate"
        const val ORDER_SORT_TYPE = "sortType"
        const val ORDERID  = "orderId"
        const val LIST_TYPE  = "listType"
        const val SEARCH_QUERY = "searchQuery"

        const val EQ = "eq"
        const val FROM_DATE = "fromDate"
        const val TO_DATE = "toDate"

        /**
         * PARENTSKU and PARENT_SKU both hold "parentSku". PARENTSku holds "parentSKU" and
         * PARENT_SKU_NAME holds "parent_sku", and both of those differ from it.
         */
        const val PARENTSKU = "parentSku"
        const val PRODUCT_GROUP_ID = "productGroupId"

        const val SEARCHNAME = "searchName"
        const val SELLERID = "sellerId"

        const val CATEGORY_ID = "categoryID"
        const val SEARCH = "search"
        const val PARENT_SKU = "parentSku"
        /**
         * IDSELLER is all lowercase "sellerid", while SELLERID is "sellerId", so the two are
         * different strings.
         */
        const val IDSELLER = "sellerid"
        /**
         * OUTLETID and OUTLET_ID hold the same "outlet_id"; REDEEM_OUTLET_ID is the camelCase
         * "outletId".
         */
        const val OUTLETID = "outlet_id"
        const val OUTLET_ID = "outlet_id"
        const val ONLY_TOP_BRAND = "onlyTopBrand"
        const val RECENT_USER_GROUP = "userGroup"

        /**
         * CARTID is camelCase "cartId", while CART_ID and DATE_CART_ID both hold "cart_id".
         */
        const val CARTID  = "cartId"
        const val RMAID  = "rmaid"
        /**
         * Going by its value, SELLER_ID yields "udropship_vendor"; the constant holding
         * "seller_id" is ID_SELLER.
         */
        const val SELLER_ID  = "udropship_vendor"
        const val TASK_ID  = "task_id"
        const val REASON_CODE  = "reason_code"

        const val INVITATION_ID  = "invitation_id"
        const val CANCEL_COMMENT  = "cancelComment"

        const val COMMENTS  = "comments"

        const val ORDER_ID  = "order_id"
        const val INCREMENT_ID = "increment_id"
        const val ORDER_NOTE = "order_note"
        const val PRODUCT_USER_GROUP = "productUserGroup"
        const val SELECTED_UOM = "selected_uom"
        const val QTY  = "qty"
        const val ITEMS  = "items"

        const val OTP = "otp"
        const val CART_ID  = "cart_id"
        const val CART_ITEM_ID = "cart_item_id"
        const val CUSTOMER_ID  = "customer_id"
        const val ID_SELLER  = "seller_id"
        const val NAME  = "name"
        const val U_DROPSHIP_VENDOR_ID  = "udropship_vendor_id"
        const val ADDITIONAL_NOTES  = "additional_notes"
        const val QUANTITY  = "quantity"

        const val ORDER_NUMBER = "orderNumber"
        const val TRANSCATION_ID = "transactionId"

        const val CARTITEMS = "cartItems"
        const val CART_ORDER_TYPE = "orderType"
        const val CART_ITEMS = "cart_items"
        const val ORDER_TYPE = "order_type"
        const val OPT_IN_TOPIC = "optInTopic"
        /**
         * CANCEL_ID holds the generic "id", the same string as ID.
         */
        const val CANCEL_ID = "id"
        const val CANCEL_REASON = "cancelReason"
        const val OTP_VERIFIED = "otp_verified"
        const val FIRSTNAME = "firstname"
        /**
         * LASTNAME is all lowercase "lastname", while BILLING_ADDRESS_LASTNAME holds "lastName".
         */
        const val LASTNAME = "lastname"
        const val EMAIL  = "email"
        const val PASSWORD = "password"
        const val PHONE = "phone"
        /**
         * MOBILE_NO and MOBILE_NUMBER_FOS_ONBOARDING both hold "mobile_no". The other phone keys
         * are "mobileNumber", "mobile_number" and "mobile", and all of them differ.
         */
        const val MOBILE_NO = "mobile_no"
        const val COMPANY_LOGO = "company_logo"
        const val COMPANY_STORE_NAME = "company_store_name"
        const val LEGAL_NAME = "legal_name"
        const val REGISTRATION_NUMBER = "registration_number"
        const val TAX_OFFICE = "tax_office"
        const val EMAIL_ID = "emailid"

        const val MOBILE_NUMBER = "mobileNumber"
        const val IS_FOS_AGENT  = "is_fos_agent"

        /**
         * POINTS and REDEEM_POINTS both resolve to "points".
         */
        const val POINTS = "points"
        const val STARTTIME = "start_time"
        const val ENDTIME = "end_time"

        const val REG_NUMBER = "regNumber"
        const val MOBILE = "mobile"
        const val OWNERNAME = "ownername"

        /**
         * CODE and ACCEPT_CODE share the value "code".
         */
        const val CODE = "code"
        const val DELIVERY_DATE = "delivery_date"
        const val DATE_CART_ID = "cart_id"
        const val METHOD_CODE = "method_code"
        const val OFFER_TYPE = "offerType"

        const val  TOKEN = "token"
        const val  LIST_ID = "list_id"

        /**
         * NOTES and OUTLET_NOTES both hold "notes", while OUTLET_NOTES_ holds the singular
         * "outlet_note".
         */
        const val NOTES  = "notes"
        const val SHOW_ON_SECTION  = "show_on_section"

        const val MOBILENUMBER = "mobile_number"
        const val OWNER_NAME = "owner_name"
        const val ZALO = "zalo"
        const val WHATSAPP = "whatsapp"
        const val FACEBOOK = "facebook"
        const val OWNER_EMAIL = "owner_email"
        const val USER_ASSORTMENT = "user_assortment"
        const val OTHER_PRINCIPALS = "other_principals"
        const val OUTLET_PRINCIPALS = "outlet_principals"
        const val SIGNATURE = "digital_signature"
        const val DISTRICT = "district"
        const val ADDRESS = "address"
        const val ADDRESS_TYPE = "address_type"
        const val DOOR_NUMBER = "door_number"
        const val STATE = "state"
        const val STATUS = "status"
        const val CONFIRMATION = "confirmation"
        const val DOCUMENT_NUMBER = "documentNumber"
        const val DOCUMENT_TYPE_ID = "document_type_id"
        const val NEW_PROSPECT_PRIMARY_CATEGORY = "primary_category"
        const val IS_SELL_RESTRICTED_ITEMS = "is_sell_restricted_items"
        const val IS_SELL_ICE_CREAM = "is_sell_ice_cream"
        const val OTHER_CATEGORIES = "other_categories"
        const val IS_RETAILER = "is_retailer"
        const val IS_TOP_PRINCIPLE = "is_top_principal"
        const val HAS_CABINET = "has_cabinet"
        const val CONFIRM_AVL_LIMIT = "confirm_avl_limit"
        /**
         * The trailing underscore keeps this name apart from OUTLET_NAME, whose value is the
         * camelCase "outletName".
         */
        const val OUTLET_NAME_ = "outlet_name"
        const val OUTLET_SIZE = "outlet_size"
        /**
         * The "ul_" prefixed values here and near the end of the object are separate keys from
         * their unprefixed counterparts, for example "ul_outlet_type" versus "outlet_type".
         */
        const val OUTLET_SUB_TYPE_TH  = "ul_outlet_subtype"
        /**
         * OUTLET_SUB_DISTRICT_ID and SUB_DISTRICT_ID both hold "sub_district_id".
         */
        const val OUTLET_SUB_DISTRICT_ID = "sub_district_id"
        const val OUTLET_TYPE_CODE = "outlet_type_code"
        /**
         * MUNICIPALITY and GEO_MUNICIPALITY share "municipality"; MUNICIPALITY_CODE is a separate
         * key.
         */
        const val MUNICIPALITY = "municipality"
        const val MUNICIPALITY_CODE = "municipality_code"
        const val NO_ORDER_REASON = "no_order_reason"
        const val NEXT_STEPS = "next_steps"
        const val LICENSE_PHOTO = "license_photo"
        const val OUTLET_LIST_CURRENT_PAGE ="current_page"
        const val OUTLET_LIST_PAGE_SIZE = "page_size"
        const val TASK_TYPE = "taskType"
        const val TASK_STATUS = "taskStatus"
        /**
         * BANNERIDENTIFIERS and CMS_IDENTIFIER hold the plural "identifiers", while IDENTIFIERSS
         * and IDENTIFIERS hold the singular "identifier".
         */
        const val BANNERIDENTIFIERS = "identifiers"
        const val BANNER_ID = "banner_id"
        const val BANNER_SCOPE  = "banner_scope"

        /**
         * The billing-address keys use camelCase ("firstName", "lastName"), unlike the snake_case
         * customer keys that follow.
         */
        const val BILLING_ADDRESS_COMPANY = "company"
        const val BILLING_ADDRESS_LASTNAME = "lastName"
        const val BILLING_ADDRESS_FIRSTNAME = "firstName"
        const val BILLING_ADDRESS_STREET1 ="street1"
        const val BILLING_ADDRESS_STREET2 ="street2"
        const val BILLING_ADDRESS_STREET3 ="street3"
        const val BILLING_ADDRESS_STREET4 ="street4"
        const val BILLING_ADDRESS_isSameAsShipping ="isSameAsShipping"
        const val CUSTOMER_SEGMENT_IDS="customer_segment_ids"

        const val CUSTOMER_GROUP = "customer_group_id"
        const val DEFAULT_BILLING = "default_billing"
        const val DEFAULT_SHIPPING = "default_shipping"
        const val COUNTRY_ID = "country_id"
        const val CITY = "city"
        const val PROVINCE = "province"
        const val DEFAULT_LANG_CODE = "default_lang_code"
        const val STREET  = "street"
        const val TELEPHONE  = "telephone"
        /**
         * POSTAL_CODE and POST_CODE both hold "postcode". PIN_CODE, GEO_ZIPCODE and
         * OUTLET_ZIP_CODE are three further distinct strings.
         */
        const val POSTAL_CODE = "postcode"
        const val PIN_CODE="pinCode"
        const val REGION ="region"
        const val MOBILE_NUMBER_FOS_ONBOARDING = "mobile_no"
        const val OUTLET_IMAGES = "outlet_images"
        const val CUSTOMER_SEGMENT = "customer_segments"
        const val OUTLET_STREET_ADDRESS = "outlet_street_address"
        const val OUTLET_COUNTY = "outlet_county"
        const val OUTLET_DISTRICT = "outlet_district"
        const val OUTLET_PROVINCE = "outlet_province"
        const val OUTLET_SUB_DISTRICT = "outlet_sub_district"
        const val OUTLET_ZIP_CODE = "outlet_zip_code"
        const val OUTLET_GEOCOORDINATES = "outlet_geocoordinates"

        const val GEO_ZIPCODE = "zipcode"
        const val GEO_MUNICIPALITY = "municipality"
        const val RULE_ID = "rule_id"
        const val CUSTOMER_MOBILE = "customer_mobile"
        const val CUSTOMER_EMAIL = "customer_email"
        const val AGENT_ID = "agent_id"

        const val BRANCH_CODE  = "branch_code"

        const val PLACED_ORDER_NUMBER  = "order_number"
        const val SOURCE_DETAILS  = "source_details"
        const val COMMENT_TEXT  = "comment_text"

        const val RMA_REASON = "rma_reason"
        const val SELECTED_ITEMS = "selected_items"
        const val SKUS = "skus"

        const val SEGMENT_ID = "segmentId"

        const val REG_OUTLET_ID = "reg_outlet_id"
        const val OTP_NOT_REQUIRED = "otpNotRequired"

        /**
         * LoyaltyOptInStatus and LOYALTY_OPT_IN_STATUS hold the same capitalized value, which
         * starts with an uppercase letter, unlike most keys here.
         */
        const val LoyaltyOptInStatus = "LoyaltyOptInStatus"
        const val LOYALTY_OPT_IN_STATUS = "LoyaltyOptInStatus"

        const val LOYALTY_STORE_ID = "storeId"
        const val LOYALTY_USER_ID = "loyaltyUserId"
        const val  LOYALTY_POINTS_REDEEMED = "pointRedeemed"
        const val LOYALTY_BALANCE = "balanceAmount"
        /**
         * Although the name says country code, the value is "currencyCode".
         */
        const val LOYALTY_COUNTRY_CODE = "currencyCode"

        const val REDEEM_COUPON_CODE = "couponCode"
        const val REDEEM_POINTS = "points"
        const val REDEEM_OUTLET_ID = "outletId"
        const val REDEEM_RULE_ID = "ruleId"

        const val HOLDORDER = "holdOrder"
        const val PARENTSku = "parentSKU"

        const val CITY_CODE = "city_code"
        const val COUNTRY_CODE = "country_code"
        const val COMPANY_ID = "company_id"
        const val OUTLET_NOTES_ = "outlet_note"
        const val USER_ID = "user_id"
        const val CONSENT_TYPE = "consentType"
        const val CONSENT_SOURCE  = "consentSource"
        const val SUB_DISTRICT_ID = "sub_district_id"
        const val STORE_LOCATION_NOTE = "store_location_note"
        /**
         * OUTLET_ADDRESS_TWO and OUTLET_ADDRESS_2 both hold "outlet_address_2".
         */
        const val OUTLET_ADDRESS_TWO = "outlet_address_2"
        const val DEVICE_DETAILS = "device_details"
        const val TASK_RESPONSE = "task_response"
        const val TASK_RESPONSE_TYPE = "task_response_type"
        const val SELECTEDITEMS = "selectedItems"
        const val VISIT_ID = "visit_id"
        const val GENERATED_OTP = "generatedOTP"

        const val FORCE_START_VISIT = "force_start_visit"

        const val VISIT_TYPE = "visit_type"
        const val LINE = "line"
        /**
         * The value is spelled "visit_geo_coordinates", and that string, not the constant name, is
         * the key.
         */
        const val VISIT_GEO_CORDINATES = "visit_geo_coordinates"

        const val REGISTRATION_OUTLET_ID = "registration_outlet_id"
        const val REGISTRATION_INVITATION_ID = "invitationId"
        const val CMS_PAGE_VERSION = "cmsPageVersion"
        const val CMS_BLOCK_CODE = "cmsBlockCode"
        const val CMS_BLOCK_VERSION = "cmsBlockVersion"

        const val PHOTOS  = "photos"

        const val GEO_COORDINATES = "geo_coordinates"
        const val GEO_COORDINATE_LATITUDE = "geo_coordinate_latitude"
        const val GEO_COORDINATE_LONGITUDE  = "geo_coordinate_longitude"
        const val COUPON_CODE  = "coupon_code"

        const val AGE_LESS_THAN_18  = "age_less_than_18"
        /**
         * COUNTRY_QUERY and MUNICIPALITY_QUERY both hold the bare "query".
         */
        const val COUNTRY_QUERY = "query"
        const val ACCEPT_CODE = "code"
        const val MUNICIPALITY_QUERY = "query"

        const val REJECTION_REASON  = "rejection_reason"
        const val IDENTIFIERSS  = "identifier"
        const val OUTLET_NAME  = "outletName"
        const val OUTLET_ADDRESS  = "outlet_address"
        const val OUTLET_ADDRESS_2  = "outlet_address_2"
        const val OUTLET_CITY  = "outlet_city"
        const val OUTLET_SUBTYPE  = "outlet_subtype"
        const val OUTLET_TYPE  = "outletType"
        const val OUTLET_TYPE_VALUE  = "outletTypeValue"
        /**
         * REGISTRATION_OUTLET_TYPE is "outlet_type", while REGISTRATION_TH_TYPE and
         * REGISTRATION_TYPE both hold "registration_outlet_type".
         */
        const val REGISTRATION_OUTLET_TYPE  = "outlet_type"
        const val REGISTRATION_SUB_OUTLET_ID  = "registration_sub_outlet_id"
        const val REGISTRATION_TH_TYPE  = "registration_outlet_type"
        const val REGISTRATION_TYPE  = "registration_outlet_type"

        const val ORDER_CHANNEL  = "orderChannel"

        const val CAPILLARY_SLAB  = "capillarySlab"
        const val CURRENT_SLAB  = "currentSlab"
        const val POST_CODE  = "postcode"


        const val SUBSCRIBE_FOR_PROMOTION = "subscribeForPromotion"

        const val WORKING_DAY = "working_day"
        const val WORKING_HOUR = "working_hour"
        const val DAY = "day"
        const val WEEK = "week"
        const val MONTH = "month"
        const val YEAR = "year"

        const val IDS  = "ids"

        const val IDENTIFIERS = "identifier"
        /**
         * The value is "capillary_transaction_id", distinct from TRANSCATION_ID's "transactionId".
         */
        const val CAPPILARY_TRANSCATION_ID = "capillary_transaction_id"

        /**
         * The values do not match the names: IS_PAYMENT_PROCESSED yields "isPaymentSuccess" and
         * IS_CONSENT_BLACKOUT yields "isConsent".
         */
        const val IS_PAYMENT_PROCESSED  = "isPaymentSuccess"
        const val IS_CONSENT_BLACKOUT  = "isConsent"

        /**
         * EMPLOYEEID and EMPLOYEENAME are camelCase, while EMPLOYEE_ID below is the snake_case
         * "employee_id".
         */
        const val EMPLOYEEID = "employeeId"
        const val EMPLOYEENAME = "employeeName"
        const val EXTENDED_RATING = "extendedRating"
        const val SKU = "sku"
        const val RATING = "rating"
        const val QUESTION_ANSWERS = "question_answers"
        const val SEGMENT_IDS  = "segment_ids"
        const val OUTLET_NOTES  = "notes"
        const val PARENT_SKU_NAME = "parent_sku"

        const val EMPLOYEE_ID  = "employee_id"
        /**
         * KEY_NEW_PASSWORD is "new_password", a different string from NEW_PASSWORD's
         * "newPassword".
         */
        const val KEY_NEW_PASSWORD = "new_password"

        const val RESET_PASSWORD_TOKEN = "resetPasswordToken"
        const val CARRIER_CODE = "carrier_code"

        const val RATING_TYPE  = "rating_type"
        const val CURRENT_PASSWORD = "currentPassword"
        const val NEW_PASSWORD  = "newPassword"

        const val  UDROP_SHIPPING_DETAILS = "udropship_shipping_details"

        const val BASE64_ENCODED_FILE  = "base64_encoded_file"

        const val USER_GROUP = "user_group"

        const val CUSTOM_IDENTIFIERS  = "custom_identifiers"
        const val T_N_C_EVENT  = "event"
        const val WHATSAPP_OPT_IN = "whatsapp_opt_in"
        const val SUBSCRIBE = "subscribe"

        const val CMS_IDENTIFIER = "identifiers"

        /**
         * Going by its value, DATE yields "selected_delivery_date", not DELIVERY_DATE's
         * "delivery_date".
         */
        const val DATE  = "selected_delivery_date"

        const val OUTLET_TYPE_TH = "ul_outlet_type"
        const val UL_OPERATING_DAYS = "ul_operating_days"
        const val UL_WORKING_HOURS = "ul_working_hours"
        const val UL_ADDRESS_TYPE = "ul_address_type"
        const val UL_BRANCH_CODE = "ul_branch_code"
        const val UL_GEO_COORDINATES  = "ul_geo_coordinates"

        /**
         * GLOBAL_WORKING_DAY is a separate key from both WORKING_DAY ("working_day") and
         * UL_OPERATING_DAYS.
         */
        const val GLOBAL_WORKING_DAY = "global_working_day"
    }
}
