/*
 * Lists three destinations that share one lateinit companion bundle.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class ReviewOrderCoordinatorDestination {
    PLACE_ORDER,CART_SCREEN,HOME_POST_LOGOUT;
    companion object{
        lateinit var bundle: Bundle
    }
}
