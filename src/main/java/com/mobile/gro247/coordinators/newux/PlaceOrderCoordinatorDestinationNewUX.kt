/*
 * Declares two destinations, HOME_SCREEN and ORDER_SUMMARY, with a shared bundle.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class PlaceOrderCoordinatorDestinationNewUX {
    HOME_SCREEN,ORDER_SUMMARY
    ;

    companion object{
        lateinit var bundle: Bundle
    }
}
