/*
 * Routes order-tracking destinations to the delivered items, return request and ordered product
 * screens. Each is opened by class name from the current activity with
 * TrackPackageCoordinatorDestinations.singlebundle as extras. ITEMS and ORDERED_PRODUCT launch
 * through OrderVersion2Activity's activityResultLauncher, so they expect that activity to be
 * current, while REQUEST_RETURN uses plain startActivity and returns no result.
 */
package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.view.order.OrderVersion2Activity

class TrackPackageCoordinator : Coordinator<Any> {
    lateinit var navigator: Navigator
    override fun navigate(destination: Any) {
        destination as TrackPackageCoordinatorDestinations
        when (destination) {

            // Here the cast has no guard: any other current activity throws ClassCastException out
            // of navigate.
            TrackPackageCoordinatorDestinations.ITEMS -> navigator.getCurrentActivity()?.let {
                (it as OrderVersion2Activity).activityResultLauncher.launch(
                    Intent().setClassName(it, "com.mobile.gro247.view.deliverycart.DeliveredProductsActivity")
                        .putExtras(TrackPackageCoordinatorDestinations.singlebundle)
                )
            }

            TrackPackageCoordinatorDestinations.REQUEST_RETURN -> navigator.getCurrentActivity()?.let {
                it.startActivity(
                    Intent().setClassName(it, "com.mobile.gro247.view.order.ReturnDetailsActivity")
                        .putExtras(TrackPackageCoordinatorDestinations.singlebundle)
                )
            }

            TrackPackageCoordinatorDestinations.ORDERED_PRODUCT -> {
                // The navigator is read once into a local, and any exception from the cast or the
                // launch is caught and dropped, so a failure leaves the user on the current
                // screen.
                val currentNavigator = navigator
                try {
                    currentNavigator.getCurrentActivity()?.let {
                        // The market's order details screen (VN: VIOrderDetailsActivity), by class
                        // name as the other callers open it, with the order number as extras.
                        (it as OrderVersion2Activity).activityResultLauncher.launch(
                            Intent().setClassName(it, "com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity")
                                .putExtras(TrackPackageCoordinatorDestinations.singlebundle)
                        )
                    }
                } catch (e: Exception) {
                }
            }

            else -> {}
        }
    }
}
