/*
 * Lists five destinations; all share one lateinit companion bundle, unset until assigned.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class LauncherScreenLoyaltyDestinations {
    LOYALTY_AGREEMENT,LOYALTY_LAUNCHER,SHOPPING_VOUCHER,HOME_PAGE,CART_VIEW
    ;
    companion object{
        lateinit var bundle: Bundle
    }
}
