package com.mobile.gro247.coordinators

import com.mobile.gro247.coordinators.DeliveryCartPastOrdersScreenCoordinatorDestinations.*
import com.mobile.gro247.view.deliverycart.DeliveredProductsActivity
import com.mobile.gro247.view.deliverycart.OrderDetailsActivity
import com.mobile.gro247.view.deliverycart.ReturnActivity
import com.mobile.gro247.view.deliverycart.SelectModifyActivity
import com.mobile.gro247.view.order.DeliveryDetailsActivity
import com.mobile.gro247.view.order.ReturnDetailsActivity

/**
 * Most branches cast the current activity to a specific screen type and launch through that
 * screen's result launcher.
 */
class DeliveryCartPastOrdersCoordinator : Coordinator<DeliveryCartPastOrdersScreenCoordinatorDestinations> {

    lateinit var navigator : Navigator

    override fun navigate(destination: DeliveryCartPastOrdersScreenCoordinatorDestinations) {
        when (destination){
            MODIFY_ORDER -> {
                // The extras are read from the shared destinations holder and passed as the
                // increment ID.
                val extras = DeliveryCartPastOrdersScreenCoordinatorDestinations.getBundle()
                navigator.getCurrentActivity()?.let {
                    (it as OrderDetailsActivity).activityLauncher.launch(
                        SelectModifyActivity.createIntent(it, incrementID = extras)
                    )
                }
            }

            RETURN_PLACED -> {
                val extras = DeliveryCartPastOrdersScreenCoordinatorDestinations.getBundle()
                navigator.getCurrentActivity()?.let {
                    // Return details are started with a plain startActivity, so no result comes
                    // back.
                    it.startActivity(ReturnDetailsActivity.navigatoToReturnDetails(it,extras))
                }
            }

            CART -> {
                navigator.openCartView()
            }

            RETURN_REQUEST -> {
                val extras = DeliveryCartPastOrdersScreenCoordinatorDestinations.getBundle()
                navigator.getCurrentActivity()?.let {
                    (it as DeliveredProductsActivity).activityResultLauncher.launch(
                        ReturnActivity.createIntent(it, bundle = extras)
                    )
                }
            }

            DELIVERY_DETAILS -> {
                val extras = DeliveryCartPastOrdersScreenCoordinatorDestinations.getBundle()
                navigator.getCurrentActivity()?.let {
                    (it as OrderDetailsActivity).activityLauncher.launch(
                        DeliveryDetailsActivity.createIntent(it, incrementID = extras)
                    )
                }
            }

            else -> {}

        }
    }
}
