package com.mobile.gro247.coordinators

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.view.deliverycart.DeliveredProductsActivity
import com.mobile.gro247.view.order.OrderVersion2Activity
import com.mobile.gro247.view.order.ReturnDetailsActivity

class TrackPackageCoordinator : Coordinator<Any> {
    lateinit var navigator: Navigator
    override fun navigate(destination: Any) {
        destination as TrackPackageCoordinatorDestinations
        when (destination) {

            // The cast requires the current activity to be an OrderVersion2Activity. This lets its
            // launcher receive the result, and any other activity throws ClassCastException.
            TrackPackageCoordinatorDestinations.ITEMS -> navigator.getCurrentActivity()?.let {
                (it as OrderVersion2Activity).activityResultLauncher.launch(
                    DeliveredProductsActivity.createIntent(
                        it,
                        TrackPackageCoordinatorDestinations.bundle
                    )
                )
            }

            // This uses a plain startActivity, so no result returns to the caller, unlike ITEMS.
            TrackPackageCoordinatorDestinations.REQUEST_RETURN -> navigator.getCurrentActivity()?.let {
                it.startActivity(
                    ReturnDetailsActivity.createIntent(
                        it,
                        TrackPackageCoordinatorDestinations.bundle
                    )
                )
            }

            TrackPackageCoordinatorDestinations.ORDERED_PRODUCT -> {
                // The navigator is read once into a local so the same instance is used for both
                // activity lookups below.
                val currentNavigator = navigator
                // Any exception here, including the cast failing, is caught and discarded, so this
                // destination never crashes the caller.
                try {
                    currentNavigator.getCurrentActivity()?.let {
                        (it as OrderVersion2Activity).activityResultLauncher.launch(
                            MarketConstants.orderDetailsActivity(currentNavigator.getCurrentActivity()!!)
                        )
                    }
                } catch (e: Exception) {
                }
            }

            else -> {}
        }
    }
}
