/*
 * Enumerates sixteen home-screen destination values. They share static state in the companion: a
 * lateinit Bundle and two nullable strings, item and cartInfo, which start null. Reading the
 * Bundle, directly or through openSmartListHeader, throws UninitializedPropertyAccessException
 * until it is assigned. openSmartListHeader returns that same Bundle object.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class HomeScreenCoordinatorDestinations {
    PRODUCTLISTPAGE,
    CARTPAGE,
    LOGIN,
    REGISTRATION,
    PDP_PAGE,
    REGISTRATION_STATUS,
    ORDER_DETAILS,
    MOBILE_REGISTRATION,
    MOBILE_ZIPCODE,
    SMARTLISTPAGE,
    ALTERNATEPAGE,
    LOYALTY_LAUNCHER,
    GRO_REWARDS,
    LOYALTY_VOUCHER_SCREEN,
    UPGRADE_SCREEN,
    MAINTENANCE_SCREEN;
    companion object {
        lateinit var bundle : Bundle

        var item: String? = null

        /** The extras of the smart list header screen. */
        fun openSmartListHeader(): Bundle = bundle
        var cartInfo: String? = null
    }
}
