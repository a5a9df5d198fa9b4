/*
 * Routes the modify-order flow from its selection screen, reading each destination's bundle from
 * ModifyProductCoordinatorDestinations.singlebundle, so callers set it before navigate. Dates and
 * products open through SelectModifyActivity's launcher, so their result comes back to that
 * screen. The address screen opens with a plain startActivity, and order history goes through the
 * Navigator.
 */
package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.view.deliverycart.ModifyDateActivity
import com.mobile.gro247.view.deliverycart.SelectModifyActivity

/** The package of the modify screens, opened by class name while they are not all in the build. */
private const val SCREENS = "com.mobile.gro247.view.deliverycart"

class ModifyProductCoordinator : Coordinator<ModifyProductCoordinatorDestinations> {
    lateinit var navigator: Navigator
    override fun navigate(destination: ModifyProductCoordinatorDestinations) {
        when (destination) {
            ModifyProductCoordinatorDestinations.DATES -> {
                val bundle = ModifyProductCoordinatorDestinations.singlebundle
                // The cast throws ClassCastException unless the current activity is a
                // SelectModifyActivity; a null activity skips the launch.
                navigator.getCurrentActivity()?.let { it ->
                    (it as SelectModifyActivity).activityLauncher.launch(
                        ModifyDateActivity.newIntent(it, bundle))
                }
            }

            ModifyProductCoordinatorDestinations.ADDRESS -> {
                val bundle = ModifyProductCoordinatorDestinations.singlebundle
                navigator.getCurrentActivity()?.let {
                    // Unlike DATES and ORDER, this starts the address screen without a launcher,
                    // so no result returns to the caller.
                    it.startActivity(Intent().setClassName(it, "$SCREENS.ModifyAddressActivity").putExtras(bundle))
                }
            }

            ModifyProductCoordinatorDestinations.ORDER -> {
                val bundle = ModifyProductCoordinatorDestinations.singlebundle
                // Same cast precondition as DATES; the product screen is named by class under
                // SCREENS.
                navigator.getCurrentActivity()?.let {
                    (it as SelectModifyActivity).activityLauncher.launch(
                        Intent().setClassName(it, "$SCREENS.ModifyProductActivity").putExtras(bundle))
                }
            }

           ModifyProductCoordinatorDestinations.MY_ORDERS -> {
                 navigator.openOrderHistory()
                }

            // Nothing opens a payment screen for a modified order: the event has no destination.
            ModifyProductCoordinatorDestinations.SELECT_PAYMENT -> {}
        }
    }
}
