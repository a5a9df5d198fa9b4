/*
 * Holds a flat set of compile-time String constants in the companion object of GraphQLFilePath.
 * They are read as GraphQLFilePath.NAME without creating an instance. The file has one prefix
 * value, URL_SUFFIX, and many short name values. There are no methods, fields or state, so no
 * setup or call order is involved. Every entry is a const val, so Kotlin inlines its value into
 * each reading site, and an edited value reaches a caller only when that caller is recompiled.
 * Many names come in suffixed variants (PH, TR, TH, PK, VI and others), each a separate string,
 * and CREATE_CUSTOMER_ADDRESS and CreateCustomerAddress share one value.
 */
package com.mobile.gro247.utility.graphql

/**
 * The class serves only as a namespace: an instance would carry nothing, because every value lives
 * in the companion object below.
 */
class GraphQLFilePath {
    /**
     * Being const members of a companion object, these values are compile-time constants and can
     * also be used as annotation arguments.
     */
    companion object {
        /**
         * This is the only value here that ends in a slash. Appending a name straight after it,
         * e.g. URL_SUFFIX + CATEGORYLIST, gives "graphql/categoryList" with no extra separator.
         */
        const val URL_SUFFIX = "graphql/"

        /**
         * Values are case-sensitive and kept exactly as written. They mix lower camel case
         * (categoryList), upper camel case (SearchProducts), all lowercase (employeelogin) and
         * underscores (my_invoice), so no value can be derived from its constant name by a casing
         * rule.
         */
        const val CATEGORYLIST = "categoryList"

        /**
         * The sort and filter variants further down (SEARCH_PRODUCTS_SORT_BY_ALPHABET through
         * SEARCH_PRODUCTS_LOW_PRICE_FIRST) are independent literals; none of their values is built
         * from this one.
         */
        const val SEARCH_PRODUCTS = "SearchProducts"
        const val GET_DETAILS = "getDetails"
        const val ADMIN_RESET_PASSWORD = "resetPasswordWithMobile"

        const val GET_FILTERED_PRODUCT = "getFilteredProducts"
        /**
         * The login values here and at MOBILE_LOGIN and EMAIL_LOGIN are single lowercase words
         * (employeelogin, mobilelogin, emaillogin), unlike the camel-case values around them.
         */
        const val EMPLOYEE_LOGIN = "employeelogin"
        /**
         * The TR entry below holds this value with TR appended. Each is its own constant, so
         * renaming or editing one leaves the other unchanged.
         */
        const val GET_PDPDETAILS = "getProductDetailForProductPage"
        const val GET_PDPDETAILS_TR = "getProductDetailForProductPageTR"

        const val GET_CATEGORIES = "getCategories"
        const val GET_CATEGORIES_PH = "getCategoriesPH"
        const val GET_TAX_OFFICE_NAMES = "getTaxOfficeNames"
        const val MOBILE_LOGIN = "mobilelogin"
        const val ACCOUNTS_VALIDATE_OPT = "accounts_mobileOtpValidation"
        /**
         * This base value is all lowercase (otpvalidation), while the PH variant below is camel
         * case (otpValidationPH). So a variant is not always the base value plus a suffix, and
         * each must be copied as written.
         */
        const val VALIDATE_OTP = "otpvalidation"
        const val VALIDATE_OTP_PH = "otpValidationPH"
        const val VERIFY_EMAIL = "passwordresetemail"
        const val VERIFY_MOBILE = "passwordResetMobile"
        const val VALIDATE_MOBILE_PASSWORD = "validateMobilePassword"

        /**
         * These three registration values use a lowercase registration_ prefix joined by an
         * underscore, unlike most values here, which are single camel-case tokens.
         */
        const val REGISTRATION_EMAILAVAILABLITY = "registration_emailavailablity"
        const val REGISTRATION_MOBILEOTPVALIDATION = "registration_mobileotpavaildation"
        const val REGISTRATION_MOBILEAVAILABLITY = "registration_mobileavailablity"

        /**
         * The constant name and its value share no words. To trace this entry, search for the
         * value addCustomer, since the name REGISTRATION_OWNERPROFILE does not contain it.
         */
        const val REGISTRATION_OWNERPROFILE = "addCustomer"

        const val REGISTRATION_ADDCOMPANY = "AddCompany"
        const val REGISTRATION_ADDTHCOMPANY = "AddTHCompany"
        const val REGISTRATION_ADDPHILIPPINESCOMPANY = "AddPhilippinesCompany"
        /**
         * AddCompanyForThai differs from REGISTRATION_ADD_COMPANY_FOR_TH (AddCompanyForTh) only in
         * its last letters. They are two different strings, and equality between them is false.
         */
        const val REGISTRATION_ADD_COMPANY_FOR_THAI = "AddCompanyForThai"

        const val STORE_CONFIG = "getStoreConfig"
        /**
         * Variants of this value are spread through the file: CUSTOMER_DATA_DEFAULT gives
         * customerDefault, and CUSTOMER_DATA_TH and CUSTOMER_DATA_TR give customerTH and
         * customerTR.
         */
        const val CUSTOMER_DATA = "customer"

        const val CUSTOMER_CART = "customerCart"
        const val ADD_CARTDATA = "addToCart"
        const val UPDATE_CART = "updateCartData"
        const val SET_PWD = "setpassword"
        /**
         * The name is in upper camel case, unlike most of its neighbours, but it is still reached
         * the same way, as GraphQLFilePath.UpdateMobileNumber, and its value is all lowercase.
         */
        const val UpdateMobileNumber = "updatemobilenumber"

        const val PLACE_ORDER = "placeOrder"
        const val REMOVE_ITEM = "removeItem"
        const val CMS_BLOCKS = "cmsBlocks"
        const val CMS_BLOCKS_LOYALTY = "cmsBlocksLoyalty"
        const val OFFER_PAGE_PROMOTIONS = "offerPagePromotions"
        const val OFFER_PAGE_PROMOTIONS_TNC = "offerPagePromotionsTNC"
        const val OFFER_BUYX_GETY_PROMOTIONS = "offerbuyXgetYPromotions"
        const val OFFER_BUYX_GETY_PROMOTIONS_TNC = "offerbuyXgetYPromotionsTNC"
        const val OFFER_PAGE_COUPONS = "couponsList"
        const val INVITE_TEAM_MEMBER = "inviteTeamMember"
        /**
         * The TH and VI variants appear later as GET_REORDER_DETAILSTH and GET_REORDER_DETAILSVI,
         * without an underscore before the suffix in their names. Their values still end in TH and
         * VI.
         */
        const val GET_REORDER_DETAILS = "getReOrderDetails"
        const val GET_REORDER_DETAILS_PK = "getReOrderDetailsPK"
        const val GET_REORDER_DETAILS_PH = "getReOrderDetailsPH"
        const val GET_SELECT_ADDRESS = "getSelectAddress"
        const val GET_SELECT_ADDRESS_PK = "getSelectAddressPK"
        const val SET_SHIPPING_ADDRESS_ON_CART = "setShippingAddressesOnCart"
        const val SET_BILLING_ADDRESS_CART = "setBillingAddressOnCart"
        const val SET_SHIPPING_METHOD_CART = "setShippingMethodsOnCart"
        const val SET_PAYMENT_METHOD_ON_CART = "setPaymentMethodOnCart"
        const val STORE_ID_TO_CART = "setStoreIdToCart"
        const val UPDATE_CUSTOMER_EMAIL = "updatecustomeremail"
        const val GET_RECENTLY_PURCHASED = "RecentlyPurchasedProduct"
        const val GET_RECENTLY_PURCHASED_PH = "RecentlyPurchasedProductPH"
        const val CANCEL_ORDER = "orderCancel"
        const val CANCEL_ORDER_OOBH = "orderCancelOOBH"
        const val GET_ORDER_CANCELLATION = "orderCancellationReasons"
        const val REFUSED_ORDER_DETAILS = "orderRefused"
        const val GET_MY_ORDER = "getMyOrder"
        const val GET_SMARTLIST = "smartList"
        const val UPDATE_REQUISITION_LIST = "updateRequisitionList"
        const val REORDER_ITEMS = "reorderItems"

        const val PRE_EXISTING_ACCOUNT = "preExistingAccount"
        const val CUSTOMER_GROUP = "CustomerGroupGraphql"
        const val ADD_CUSTOMER_DOCUEMNT_FOR_PAK = "addCustomerDocument"
        const val REGISTRATION_ADD_CUSTOMER_DOCUEMNT = "addUploadDocument"
        const val REGISTRATION_ADD_CUSTOMER_DOCUEMNT_TR = "addUploadDocumentTR"
        const val REGISTRATION_GET_DOCUMENTTYPES = "getDocumentTypes"
        const val REGISTRATION_GET_CITY = "getCity"
        const val REGISTRATION_GET_COUNTY = "getCounty"
        const val GET_OUTLET_TYPE = "getOutletType"
        const val GET_PHILIPPINES_OUTLET_TYPE = "getPhilippinesOutletType"
        const val GENERATE_ADMIN_MOBILE_OTP = "adminmobileotp"
        const val GENERATE_ADMIN_TOKEN_WITH_MOBILE = "employeemobilelogin"
        const val VIEW_ADDRESSES = "viewAddresses"
        const val GENERATE_ADMIN_RESET_TOKEN_WITH_MOBILE = "adminresettokenwithmobile"
        const val RESET_CUSTOMER_PASSWORD = "resetCustomerPassword"
        const val ADD_CUSTOMER_MOBILE_PASSWORD = "addCustomerPassword"
        /**
         * This value is identical to CreateCustomerAddress further down; both names yield
         * createCustomerAddress. Editing one does not change the other.
         */
        const val CREATE_CUSTOMER_ADDRESS = "createCustomerAddress"
        const val UPDATE_CUSTOMER_DATA = "updateCustomerData"
        const val VIEW_BUSINESS_DETAILS = "viewBusinessDetails"
        const val VIEW_BUSINESS_DETAILS_TR = "viewBusinessDetailsTR"
        /**
         * Both invoice values use lowercase words joined by underscores (my_invoice,
         * my_invoice_th); the suffix here is lowercase th, not TH.
         */
        const val MY_INVOICE = "my_invoice"
        const val MY_INVOICE_TH = "my_invoice_th"
        const val MY_OPEN_ITEMS = "customerOpenItems"
        const val MY_OPEN_ITEMS_UPDATED = "customerOpenItemsUpdated"
        const val CREATE_CUSTOMER_ADDRESS_FOR_PAK = "createCustomerAddressForPak"
        const val GET_CUSTOMER_DETAILS = "getCustomerDetails"
        const val REMOVE_ADDRESSES = "removeAddresses"
        /**
         * This is the same string as CREATE_CUSTOMER_ADDRESS, so the two constants compare equal
         * with ==. The two names can be swapped without changing behaviour.
         */
        const val CreateCustomerAddress = "createCustomerAddress"

        const val CUSTOMER_DATA_DEFAULT = "customerDefault"
        const val GET_PRINCIPLE_LISTING = "getShopbyprincipal"
        const val PROMOTTION_NOW_AVAILABLE = "getNowAvailble"

        const val PROMOTTION_NOW_AVAILABLE_TH = "getNowAvailableTH"

        const val PROMOTTION_BRANDS = "getBrand"
        const val PROMOTTION_SHOP_BY_SELLERS = "getShopBySeller"

        const val PROMOTTION_SHOP_BY_CATEGORY = "ShopbySeller"
        const val PROMOTTION_SHOP_BY_BRANDS = "ShopbyBrands"
        const val PROMOTTION_BEST_SELLER_PK = "getBestSellerPK"
        const val GET_RETURN_REQUEST = "getReturnRequests"
        const val GET_RETURN_STATUS = "getReturnStatus"
        const val RETURN_REQUEST = "createReturn"
        const val ADD_CUSTOMER_EMAIL = "addCustomerEmailPassword"

        const val PROMOTTION_TOPSELLERS = "getTopSeller"

        const val PLACE_ORDER_NON_TRACKING = "placeOrderNonTracking"

        const val GET_ORDER_DETAILS = "getOrderDetails"
        const val GET_ORDER_DETAILS_PH = "getOrderDetailsPH"
        const val CHECK_CREDIT_LIMIT = "companyCreditLimit"
        const val GET_ORDER_DETAILS_SELLER_PRICE = "getOrderDetailsSellerPrice"
        const val GET_OUTLET_DETAILS = "getOutletDetails"
        const val ADD_OUTLET_IMAGES = "addOutletImages"
        const val ADD_POLICY_CONSENT_FOR_RETAILER = "addPolicyConsentForRetailer"
        const val NOTIFY_THE_PRODUCT = "notifyTheProduct"
        const val DELETE_PRODUCT_FROM_SHOPPING_LIST = "deleteProductFromShoppingList"
        const val DELETE_TEAM_MEMBERS = "deleteOtherTeamMembers"
        const val SERVICEABLE_AREA = "serviceable"
        /**
         * Here the suffix sits inside the value (getPKOrderDetails), not at its end as in
         * getOrderDetailsPH. A regional variant therefore cannot always be found by appending a
         * suffix to a base value.
         */
        const val GET_PK_ORDER_DETAILS = "getPKOrderDetails"
        const val POLICY_CONTENT = "policyContent"
        const val POLICY_CONTENT_CHECK = "policyContentCheck"
        const val LOGOUT_RETAILER = "logout"
        const val COACH_MARK = "coachMark"

        const val GET_MEMBERS_DETAILS = "getOtherMemberDetails"
        const val REMOVE_ALLITEMS = "removeAllItems"
        const val UPDATE_COACH_MARK_STATUS = "updateCoachMarkStatus"
        const val CHECK_SKU_ORDER_LIMIT = "checkSkuOrderLimit"
        const val SET_ORDER_RATING = "setOrderRating"
        const val RESEND_OTP = "resendOTP"
        const val ADD_CARTDATA_CONFIG = "addToCartConfig"
        const val SEARCH_AUTOSUGGEST = "getAutoSuggest"
        const val DEACTIVATE_CUSTOMER = "deactivateCustomer"
        const val DEACTIVATE_TEAM = "deactivateTeam"
        const val REACTIVATE_CUSTOMER = "reactivateCustomer"
        const val IS_CUSTOMER_DEACTIVATED = "isCustomerDeactivated"
        const val RESEND_INVITATION = "resendInvitation"
        const val IS_COMPANY_ADMIN = "isCompanyAdmin"
        const val ACCEPT_INVITATION = "acceptInvitation"
        const val ADD_SIMPLE_CARTDATA = "addToCartSimple"
        const val SEARCH_PRODUCTS_SORT_BY_ALPHABET = "SearchProductsSortbyAlphabet"
        const val SEARCH_PRODUCTS_PRICE_FILTER = "SearchProductsPriceFilter"
        const val SEARCH_PRODUCTS_HIGH_PRICE_FIRST = "SearchProductsByHighPrice"
        const val SEARCH_PRODUCTS_LOW_PRICE_FIRST = "SearchProductsByLowPrice"
        const val UPDATE_DELIVERY_DATE = "updateDeliveryDate"
        const val SAVE_VISIT_DATA = "saveVisitData"

        const val UpdateCustomerAddress = "updateCustomerAddress"

        const val CREATE_PH_CUSTOMER_ADDRESS = "createPHCustomerAddress"
        const val CHANGE_EMPLOYEE_PASSWORD = "changeEmployeePassword"
        const val GET_OFFERS = "getOffers"
        const val GET_NEW_ARRIVALS = "getNewArrivals"
        const val DEVICE_TRACKING_DETAILS = "deviceTrackingDetails"
        const val GET_FILTERED_ORDER = "getFilteredOrder"
        const val GET_SORT_BY_ORDER = "getSortedOrder"
        const val GET_FOCUS_CATEGORY = "getFocusCategory"
        const val GET_TRENDING_AREA = "getTrendingArea"
        const val GET_HIGH_MARGIN = "getHighMargin"
        const val GET_EMPLOYEE_DETAILS = "getEmployeeDetails"
        /**
         * The name ends in THAI, but the value ends in ForTh. GET_CUSTOMER_DETAILS_TR follows yet
         * another pattern, getCustomerDetailsTR, with no For.
         */
        const val GET_CUSTOMER_DETAILS_FOR_THAI= "getCustomerDetailsForTh"
        const val GET_CUSTOMER_DETAILS_FOR_PH= "getCustomerDetailsForPh"

        const val ADD_SHOPPING_LIST_ITEM_TO_CART = "addItemsToCart"
        const val ADD_COMPANY_PROSPECT = "addCompanyProspects"
        const val ADD_COMPANY_PROSPECT_TR = "addCompanyProspectsTR"
        const val ADD_COMPANY_PROSPECT_PH= "addCompanyProspectsPH"
        const val ADD_COMPANY_PROSPECT_VN= "addCompanyProspectsVN"
        const val HOME_BEST_SELLER_PK = "home_getBestSeller"
        const val ADD_PRODUCT_TO_SHAPING_LIST = "addSimpleProductToShoppingList"
          /**
           * The five GetCartInformation names (TH, PK, TR, PH, VI) each hold getCartInformation
           * followed by that suffix. This file has no entry holding getCartInformation alone.
           */
          const val GetCartInformationTH = "getCartInformationTH"

        const val GetCartInformationPK = "getCartInformationPK"
        const val GetCartInformationTR = "getCartInformationTR"

        const val GetCartInformationPH = "getCartInformationPH"
        const val GetCartInformationVI = "getCartInformationVI"
        const val GET_SMARTLIST_DATA = "getSmartListData"
        const val ADD_SMART_LIST_ITEM_TO_CART = "addSmartListItemToCart"
        const val ADD_SMART_LIST_ITEM_TO_SHOPPING_LIST = "addSmartListItemToShoppingList"
        const val ADD_SMART_LIST_PRODUCT_TO_SHOPPING_LIST = "addSmartListProductsToCart"
        const val GET_SHOPPING_LIST_DATA_VI_UNBOX = "getShoppingListDataVIUnBox"

        /**
         * StaticBanner starts with an uppercase letter and has no get prefix, unlike the banner
         * values after it (getOfferBanner, getLoyaltyBanner, getTopHeroBanner).
         */
        const val STATIC_BANNER = "StaticBanner"
        const val OFFER_BANNER = "getOfferBanner"
        const val LOYALTY_BANNER = "getLoyaltyBanner"
        const val TOP_HERO_BANNER = "getTopHeroBanner"
        const val LOYALTY_OPT_OUT = "loyaltyOptOutForRewards"
        const val LOYALTY_OPT_OUT_POLICY ="optoutPolicyContent"
        const val TH_SUB_OUTLET_TYPE ="ThSubOutletType"
        const val TH_DISTRICT_LIST ="ThDistrictList"
        const val TH_SUB_DISTRICT_LIST ="ThSubDistrictList"
        const val TH_PROVINCE_LIST ="ThProvinceList"
        const val TH_OUTLET_TYPE ="ThOutletType"

       /**
        * The VN entries put the region as a lowercase vn at the start of the value
        * (vnofferPageCoupons, vnofferHeroBanner). The TH banner below instead appends TH at the
        * end.
        */
       const val OFFER_VN_COUPONS = "vnofferPageCoupons"
       const val OFFER_VN_COUPONS_TNC = "vnofferPageCouponsTNC"
       const val OFFER_VN_COUPONS_RULE = "vnofferPageCouponsRule"
       const val JOIN_LATER_REWARDS = "joinLaterForRewards"
       const val ADD_CONSENT_REWARDS = "addConsentForRewards"
       const val OFFER_VN_BANNERS = "vnofferHeroBanner"
        const val TH_TOP_HERO_BANNER = "getTopHeroBannerTH"

        const val SERVICEABLE_AREA_PH = "serviceableAreaPH"
        const val GET_MARKET_AREA = "getSalesRepresentativeMarketList"
        const val GET_SALES_REPRESENTATIVE_COMPANIES = "getSalesRepresentativeCompanies"
        const val GET_SALES_REPRESENTATIVE_COMPANIES_TH = "getSalesRepresentativeCompaniesTH"

        const val GET_SALES_REPRESENTATIVE_COMPANIES_TR = "getSalesRepresentativeCompaniesTR"
       const val UPDATE_SALES_REPRESENTATIVE_OUTLET = "updateSalesRepresentativeOutlet"

        const val UPDATE_SALES_REPRESENTATIVE_OUTLET_VI = "updateSalesRepresentativeOutletVI"
       const val UPDATE_TASK_DETAILS = "updateTaskDetails"
       const val GENERATE_TOKEN_AS_SALES_REP_MOBILE = "generateCustomerTokenAsSalesRepMobile"
        const val GENERATE_TOKEN_AS_SALES_REP_EMAIL = "generateCustomerTokenAsSalesRepEmail"
        const val GET_TASK_LIST = "getTaskList"
       const val GET_TASK_DETAILS = "getTaskDetails"
       const val UPDATE_SURVEY_DETAILS = "updateSurveyDetails"
       const val GET_NO_ORDER_REASONS = "getNoOrderReasons"
       /**
        * The TR variant ends in Tr with a lowercase r, while the TH and VI variants of the same
        * value end in TH and VI. The suffix casing has to be copied per entry, not generated.
        */
       const val UPDATE_SALES_REPRESENTATIVE_OUTLET_TR = "updateSalesRepresentativeOutletTr"
       const val GET_SELECT_ADDRESS_TR = "getSelectAddressTR"
       const val GET_PENDING_REQUESTS = "getPendingRequests"
        const val GET_PENDING_DETAILS = "getPendingDetails"
       const val UPDATE_PENDING_USER_STATUS = "updatePendingUserStatus"
       const val GET_AGENT_DAY_SUMMARY_DATA = "getAgentDaySummaryData"
       const val GET_AGENT_TRANSACTION_DATA = "getAgentTransaction"

        const val UPDATE_RETAILERSLAB = "updateRetailerSlab"
        const val UPDATE_ON_BOARDING_STATUS = "updateOnboardingStatus"
        const val REGISTRATION_GET_CITY_LIST = "getCityList"
        const val REGISTRATION_GET_PROVINCE = "getProvince"
        const val REGISTRATION_GET_PROVINCE_DETAIL = "getProvinceDetailByMunicipality"
        const val REGISTRATION_GET_MUNICIPALITY = "getMunicipality"
        /**
         * As with the outlet entry, the TR suffix is written Tr here (getMunicipalityTr), while
         * REGISTRATION_GET_MUNICIPALITY holds getMunicipality.
         */
        const val REGISTRATION_GET_MUNICIPALITY_TR = "getMunicipalityTr"
        const val REGISTRATION_GET_SUB_DISTRICT = "getSubDistrictForTh"
        const val REGISTRATION_GET_ADDRESS_TYPE = "getAddressTypeForTh"
        const val CREATE_CUSTOMER_ADDRESS_FOR_TH = "saveCustomerAddressForTh"
        const val REGISTRATION_ADD_COMPANY_FOR_TH = "AddCompanyForTh"
        const val REGISTRATION_ADDCOMPANYFORTURKEY = "AddCompanyForTR"
        const val REGISTRATION_SOCIAL_MEDIA_UPDATE = "updateCompanySocial"
        const val REGISTRATION_GET_OUTLET_TYPE = "getRegistrationOutletType"
        const val REGISTRATION_GET_SUB_OUTLET_TYPE = "getRegistrationSubOutlet"
        const val REGISTRATION_NUMBER_AVAILABILITY = "checkRegistrationNumber"
        const val CUSTOMER_DATA_TH = "customerTH"
        const val CUSTOMER_DATA_TR = "customerTR"

        const val CUSTOMER_INVOICE_DETAILS = "getInvoiceDetails"
        const val GET_DELIVERY_DATES = "getDeliveryDates"

      const val  GET_CURRENT_MOBILE = "getCurrentMobile"
      const val  ADD_COMPANY_FOR_PAK = "AddCompanyForPak"

      const val GET_LIVE_ORDERS  = "getLiveOrders"
      /**
       * This is one of several getFilteredProducts variants (PK here; TH, TR, THSIT, VI and PH
       * further down). GET_FILTERED_PRODUCT holds the value with no suffix.
       */
      const val GET_FILTERED_PRODUCTPK = "getFilteredProductsPK"

        const val OVER_DUE_BALANCE = "getOverDueBalance"
        /**
         * The smartList values for PK, TR, TH and VI extend GET_SMARTLIST's smartList by a suffix.
         * GET_SMARTLIST_DATA (getSmartListData) is an unrelated value despite the similar name.
         */
        const val GET_SMARTLISTPK = "smartListPK"

        const val GET_SMARTLISTTR = "smartListTR"
        const val GET_SMARTLISTTH = "smartListTH"
        const val GET_SMARTLISTVI = "smartListVI"
        const val GET_FILTERED_PRODUCTTH = "getFilteredProductsTH"
        const val GET_CUSTOMER_DETAILS_TR = "getCustomerDetailsTR"
        const val GET_SHOPPING_LIST_DATATH = "getShoppingListDataTH"
        const val GET_SHOPPING_LIST_DATAVI = "getShoppingListDataVI"
        const val GET_FILTERED_PRODUCTTR = "getFilteredProductsTR"

        const val GET_THAI_ORDER_DETAILS = "getThaiOrderDetails"

        const val GET_TR_ORDER_DETAILS = "getTROrderDetails"
        const val CREATE_CART = "createCart"
        const val GET_IND_THAI_ORDER_DETAILS = "getIndThaiOrderDetails"
        const val GET_REORDER_DETAILSTH = "getReOrderDetailsTH"
        const val GET_REORDER_DETAILSVI = "getReOrderDetailsVI"

        const val IS_POINTS_REDEEMABLE = "loyaltyPayOutStandingInvoiceByPoint"
        const val UPDATE_SALES_REPRESENTATIVE_OUTLET_TH = "updateSalesRepresentativeOutletTH"
        const val UPDATE_WORKING_DAYS = "updateWorking"

        const val GET_COUPON_LIST = "getLoyaltyCoupons"
        const val LOYALTY_CHECKOUT_PAY_WITH_GRO_POINTS = "getLoyaltyCheckoutRules"
        const val APPLY_COUPONS_CHECKOUT_FLOW = "getApplyCouponsCheckoutRules"
        const val PAYMENT_CONFIRMATION_CHECKOUT_FLOW = "loyaltyPaymentConfirmation"
        /**
         * The name puts TR first, but the value puts it last (getStoreConfigTR). STORECONFIGLITE
         * below holds storeConfigLite, which has no get prefix.
         */
        const val TR_STORE_CONFIG = "getStoreConfigTR"
        const val REGISTRATION_GET_AUTO_SUGGEST_MUNICIPALITY = "autoSuggestMunicipality"
        const val REGISTRATION_GET_AUTO_SUGGEST_COUNTRY = "autoSuggestCountry"

        const val GET_PRODUCTS_BY_SKU = "getProductsBySku"
        const val GET_REDEEM_CONFIRMATION = "redeemVoucherConfirmation"
        const val STORECONFIGLITE = "storeConfigLite"
        /**
         * THSIT extends the TH suffix, so getFilteredProductsTHSIT starts with
         * getFilteredProductsTH. A startsWith check against GET_FILTERED_PRODUCTTH would match
         * both values, while equality tells them apart.
         */
        const val GET_FILTERED_PRODUCTTHSIT = "getFilteredProductsTHSIT"
        const val GET_FILTERED_PRODUCTVI = "getFilteredProductsVI"
        const  val  GET_HOME_PRODUCT  = "getHomeProduct"
        const val GET_SHOPPING_LIST_DATA = "getShoppingListData"
        const val GENERATE_INACTIVE_USERS_OTP = "generateOtpForInActiveUser"
        const val GET_OTP = "getOtp"

        const val APPLY_COUPON = "applyCouponToCart"
        const val REMOVE_COUPON = "removeCouponFromCart"
        const val CONFIRM_ORDER_MODIFICATION = "confirmOrderModication"
        const val GET_ORDER_MODIFICATION_CART_ID = "getOrderModificationCartId"
        const val MODIFY_PLACE_ORDER = "modifyPlaceOrder"
        const val EMAIL_LOGIN = "emaillogin"
        const val FOOTER_CONTENT = "footerContent"
        const val FOS_RESGISTER_EMPLOYEE = "registerEmployee"
        const val GET_FILTERED_PRODUCTPH = "getFilteredProductsPH"
        const val GET_PROFILE_DETAILS = "getProfileDetails"
        /**
         * The base value and its PH, TH and TR variants differ only in the trailing suffix, e.g.
         * isMobileAvailable versus isMobileAvailablePH.
         */
        const val IS_MOBILE_AVAILABLE = "isMobileAvailable"
        const val IS_MOBILE_AVAILABLE_PH = "isMobileAvailablePH"
        const val IS_MOBILE_AVAILABLE_TH = "isMobileAvailableTH"
        const val IS_MOBILE_AVAILABLE_TR = "isMobileAvailableTR"
        const val OUTLET_TRANSACTION = "outletTransactions"
        const val SET_ORDER_RATING_TR = "setOrderRatingTR"
        /**
         * This value starts with an uppercase U (UpdateCustomerName), while UPDATE_CUSTOMER_DATA
         * holds updateCustomerData in lower camel case.
         */
        const val UPDATE_CUSTOMER_NAME = "UpdateCustomerName"
    }
}
