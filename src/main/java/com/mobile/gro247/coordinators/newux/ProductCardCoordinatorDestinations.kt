/*
 * Lists nine destinations; all share one lateinit companion bundle, which keeps the last assigned
 * value.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class ProductCardCoordinatorDestinations {
    PRODUCT_CARD,VIEW_ALL,LOGIN,PDP_FOS_LANDING_PAGE,FORCE_LOGIN,PDP_MOBILE_REGISTRATION_SCREEN,PDP_MOBILE_REGISTRATION_STATUS_SCREEN,CART_SCREEN,SOFT_LAUNCH;

    companion object{
        lateinit var bundle: Bundle
    }
}
