/*
 * Routes delivery-cart and past-order destinations to their screens. Each branch takes the
 * navigator's current activity and passes along the bundle held in the destinations companion's
 * singlebundle. Screens are named as strings under the SCREENS package, so the target class is
 * resolved only when the intent is started. Modify-order and delivery-details go through the
 * OrderDetailsActivity result launcher so a result can come back, while the return screens use a
 * plain startActivity.
 */
package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersScreenCoordinatorDestinations.*
import com.mobile.gro247.view.deliverycart.OrderDetailsActivity

/** The package of the order screens, opened by class name while they are not all in the build. */
private const val SCREENS = "com.mobile.gro247.view"

class DeliveryCartPastOrdersCoordinator : Coordinator<DeliveryCartPastOrdersScreenCoordinatorDestinations> {

    /**
     * Must be assigned before navigate is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator : Navigator

    override fun navigate(destination: DeliveryCartPastOrdersScreenCoordinatorDestinations) {
        when (destination){
            MODIFY_ORDER -> {
                val extras = DeliveryCartPastOrdersScreenCoordinatorDestinations.singlebundle
                // If there is no current activity, nothing is launched; otherwise the current
                // activity must be an OrderDetailsActivity or the cast throws ClassCastException.
                navigator.getCurrentActivity()?.let {
                    (it as OrderDetailsActivity).activityLauncher.launch(
                        Intent().setClassName(it, "$SCREENS.deliverycart.SelectModifyActivity").putExtras(extras)
                    )
                }
            }

            RETURN_PLACED -> {
                val extras = DeliveryCartPastOrdersScreenCoordinatorDestinations.singlebundle
                navigator.getCurrentActivity()?.let {
                    it.startActivity(Intent().setClassName(it, "$SCREENS.order.ReturnDetailsActivity").putExtras(extras))
                }
            }

            // Cart needs no extras, so this branch goes straight to the navigator.
            CART -> {
                navigator.openCartView()
            }

            RETURN_REQUEST -> {
                val extras = DeliveryCartPastOrdersScreenCoordinatorDestinations.singlebundle
                navigator.getCurrentActivity()?.let {
                    it.startActivity(Intent().setClassName(it, "$SCREENS.deliverycart.ReturnActivity").putExtras(extras))
                }
            }

            DELIVERY_DETAILS -> {
                val extras = DeliveryCartPastOrdersScreenCoordinatorDestinations.singlebundle
                navigator.getCurrentActivity()?.let {
                    (it as OrderDetailsActivity).activityLauncher.launch(
                        Intent().setClassName(it, "$SCREENS.order.DeliveryDetailsActivity").putExtras(extras)
                    )
                }
            }

            else -> {}

        }
    }
}
