/*
 * Constants for the loyalty request code: endpoint path suffixes, request parameter keys and a few
 * fixed values that LoyalUtils puts into its maps. Each suffix is a compile-time concatenation of
 * a version prefix and a resource path. UNQ_VALUE is the only member that is not constant, because
 * it is computed on each read.
 */
package com.mobile.gro247.utility.loyalty

import java.util.UUID

class LoyaltyRESTServiceFilePath {
    companion object {
        /** Loyalty */
        const val LOYALTY_CAPILLARY_SYS_VERSION = "capillary-sys-v1/api/"
        /**
         * All suffixes use this first prefix except LOYALTY_GET_CUSTOMER_URL_TRANSCATION, which
         * uses the transaction prefix.
         */
        const val LOYALTY_GET_CUSTOMER_URL_SUFFIX=LOYALTY_CAPILLARY_SYS_VERSION+"customer/get"
        const val LOYALTY_CUSTOMER_TRANSCATION_URL_SUFFIX=LOYALTY_CAPILLARY_SYS_VERSION+"customer/transactions"

        const val LOYALTY_TRANSACTION_PUB_VERSION="transaction-pub-v1/api/"
        const val LOYALTY_GET_CUSTOMER_URL_TRANSCATION=LOYALTY_TRANSACTION_PUB_VERSION+"customer/getDetails"
        const val LOYALTY_ADD_CUSTOMER_URL_SUFFIX=LOYALTY_CAPILLARY_SYS_VERSION+"customer/add"
        const val LOYALTY_GET_POINT_REEDEMPTIONS=LOYALTY_CAPILLARY_SYS_VERSION+"points/redeem"
        const val LOYALTY_IS_REDEEMABLE_SUFFIX = LOYALTY_CAPILLARY_SYS_VERSION+"points/isredeemable"
        const val LOYALTY_ADD_PRODUCT_URL_SUFFIX=LOYALTY_CAPILLARY_SYS_VERSION+"product/add"
        const val LOYALTY_GET_REWARDS_URL_SUFFIX=LOYALTY_CAPILLARY_SYS_VERSION+"reward/details"
        const val LOYALTY_REDEEM_NOW_URL_SUFFIX=LOYALTY_CAPILLARY_SYS_VERSION+"reward/issue"
        const val LOYALTY_CHANGE_STATUS_URL_SUFFIX = LOYALTY_CAPILLARY_SYS_VERSION+"customer/lookup/status"

        const val LOYALTY_TARGET_GROUPS = LOYALTY_CAPILLARY_SYS_VERSION+"targetGroups"


        const val SKIP_VALIDATION = "skip_validation"
        /**
         * This is a String, whereas IsRedeemable and getPointsRedemption put a Boolean under
         * SKIP_VALIDATION.
         */
        const val SKIP_VALIDATION_VALUE = "true"
        const val POINTS = "points"
        const val SOURCE = "source"
        /**
         * The two source values differ only in case: addCustomer sends SOURCE_VALUE and
         * changeStatus sends SOURCE_VALUE_REOPTIN.
         */
        const val SOURCE_VALUE = "InStore"
        const val SOURCE_VALUE_REOPTIN = "INSTORE"
        const val PAGE = "page"
        const val SIZE = "size"
        const val CATEGORY = "category"
        const val FILTER_BY = "filterBy"
        const val IN_TOUCH_POINTS = "intouchPoints<"

        const val UNQ = "unq"
        /**
         * A new value at each read, so every redeemNow request carries its own unq.
         */
        val UNQ_VALUE: String get() = UUID.randomUUID().toString()
        const val EXTERNAL_ID = "external_id"
        /**
         * This is sent as a value, not a key: changeStatus puts it under IDENTIFIER_NAME.
         */
        const val EXTERNAL_ID_REOPTIN = "externalId"
        const val FORMAT = "format"
        const val FORMAT_VALUE = "json"
        /**points breakup , expiry schedule , point summary*/
        const val POINTS_BREAKUP = "points_breakup"
        const val EXPIRY_SCHEDULE = "expiry_schedule"
        const val POINTS_SUMMARY= "points_summary"
        const val EXPIRED_POINTS="expired_points"
        const val PROMOTION_POINTS="promotion_points"
        const val MLP= "mlp"
        const val USER_ID="user_id"
        const val LIMIT="limit"
        const val START_DATE="start_date"
        const val END_DATE="end_date"
        const val IDENTIFIER_NAME = "identifierName"
        const val IDENTIFIER_VALUE = "identifierValue"
        const val LANGUAGE= "language"
        const val RULE="rule"
    }
}
