/*
 * Turns a destination into a navigator call. Only PRODUCTLISTPAGE does anything, by opening the
 * product list through openUnboxProductList; every other value falls through silently.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle
import com.mobile.gro247.coordinators.Coordinator
import com.mobile.gro247.coordinators.Navigator

class VietnamOfferCouponsCoordinator : Coordinator<Any> {
    lateinit var navigator: Navigator
    override fun navigate(destination: Any) {
        // A destination that is not this enum throws ClassCastException here. The lateinit
        // navigator must be assigned before navigate is called.
        val destination = destination as VietnamOfferCouponsCoordinatorDestinations
        when (destination) {
            VietnamOfferCouponsCoordinatorDestinations.PRODUCTLISTPAGE -> {
                navigator.openUnboxProductList()
            }
            else -> {

            }
        }
    }

    enum class VietnamOfferCouponsCoordinatorDestinations {
        PRODUCTLISTPAGE;

        companion object {
            lateinit var bundle: Bundle
        }
    }
}
