package com.mobile.gro247.coordinators.newux

import android.os.Bundle
import com.mobile.gro247.coordinators.Coordinator
import com.mobile.gro247.coordinators.Navigator

class VNPromotionCoordinator : Coordinator<Any> {

    override fun navigate(destination: Any) {
        // Anything other than this enum throws ClassCastException at the cast.
        when (destination as VNPromotionCoordinatorCoordinatorDestinations) {

            VNPromotionCoordinatorCoordinatorDestinations.PRODUCTLISTPAGE -> {
                // The view model keeps the list's filter and the promotion in the home
                // destinations' bundle; the list reads them from its intent's extras.
                navigator.openUnboxProductList(com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations.bundle)
            }
            VNPromotionCoordinatorCoordinatorDestinations.SEARCH_SCREEN ->{
                navigator.openSearch()
            }
            else -> {

            }
        }
    }

    enum class VNPromotionCoordinatorCoordinatorDestinations {

        PRODUCTLISTPAGE,SEARCH_SCREEN;

        companion object {
            /**
             * Neither branch above reads this bundle.
             */
            lateinit var bundle: Bundle
        }
    }

    lateinit var navigator: Navigator

}
