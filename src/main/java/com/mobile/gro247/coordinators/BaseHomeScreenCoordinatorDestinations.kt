/*
 * Enumerates home-screen destination values. Two static slots in the companion are shared by every
 * value: a Bundle of extras and a nullable Uri. Each slot has one copy for the whole process, so
 * every write replaces whatever the previous caller stored.
 */
package com.mobile.gro247.coordinators

import android.net.Uri
import android.os.Bundle

enum class BaseHomeScreenCoordinatorDestinations {
    LOGIN,
    FOS_LANDING_PAGE,
    LAUNCH_SOCIAL_URL,
    ACCOUNT_SCREEN,
    PLP,
    HOME,
    HOMEAPPICON,
    HOME_POST_LOGOUT,
    ORDER_SCREEN,
    GUESTUSER_LOGIN_REQUEST,
    SHOP_BY_CATEGORY,
    SHOPPING_LIST,
    SUPPORT_TO_FRESH_DESK,
    CART_SCREEN,
    MORE,
    MY_REPORTS,
    OFFERS,
    PRODUCTLISTPAGE,
    SCAN_PRODUCTS,
    MY_INVOICE,
    MY_PROFILE,
    NOTIFICATION_SCREEN,
    FOS_LOGIN,
    MODIFY_CART,
    REGISTERPAGE,
    REGISTRATION_STATUS_SCREEN,
    SMART_LIST_PLP,
    NORESULTPAGE,
    SEARCH_SCREEN,
    CUSTOMER_SERVICE_SCREEN,
    MOBILE_REGISTRATION_STATUS_SCREEN,
    MOBILE_REGISTRATION_SCREEN,
    GRO_REWARDS,
    YOUR_GRO_SCREEN,
    LOYALTY_VOUCHER_SCREEN,
    SMARTLIST_ONBOARDING,
    SMARTLIST_NEW,
    SMARTLIST_COACHMARK,
    OFFER_PERSONALIZATION;

    companion object {
        /**
         * Starts as an empty Bundle rather than null, unlike the other destination enums. Reading
         * it before any assignment therefore yields a Bundle with no extras.
         */
        var bundle : Bundle? = Bundle()
        /**
         * Starts null and stays null until a caller stores a Uri here.
         */
        var socialURi: Uri?= null
    }
}
