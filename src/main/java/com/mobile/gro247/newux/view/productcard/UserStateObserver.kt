/*
 * Stores the incoming user state and loads data according to it. Logged-in and partially
 * registered users fetch a cart ID using the cart JSON. Guests and any other state load product
 * details by brand name.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.view.home.UserColdState

internal fun ProductCardActivityNEWUX.handleUserState(it: UserColdState) {
    userState = it
    when (userState) {
        UserColdState.GUESTUSER -> {
            getViewModel().getPDPDetails(brandName)
        }

        UserColdState.LOGGEDINUSE -> {
            getViewModel().getCartID(brandName, cartDetailsJson)
        }

        UserColdState.PARTIALLY_REGISTER -> {
            getViewModel().getCartID(brandName, cartDetailsJson)
        }

        else -> {
            getViewModel().getPDPDetails(brandName)
        }
    }
}
