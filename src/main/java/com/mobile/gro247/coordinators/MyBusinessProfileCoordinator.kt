/*
 * Launches the screens reachable from the business profile, taking the current activity from a
 * Navigator that must be assigned first. The registration wizard and the status screen both read
 * the shared bundle in the companion of MyBusinessProfileCoordinatorDestinations, which must be
 * set before navigate.
 */
package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx
import com.mobile.gro247.view.accountmanagement.DeliveryAddressesActivity

class MyBusinessProfileCoordinator : Coordinator<MyBusinessProfileCoordinatorDestinations> {
    lateinit var navigator: Navigator

    override fun navigate(destination: MyBusinessProfileCoordinatorDestinations) {
        when (destination) {

            MyBusinessProfileCoordinatorDestinations.MANAGE_ADDRESSES -> {
                navigator.getCurrentActivity()?.let {
                    // Takes no extras; only the activity is passed.
                    DeliveryAddressesActivity.start(it)
                }
            }
           MyBusinessProfileCoordinatorDestinations.COMPLETE_OUTLET_REGISTRATION -> {
              // The !! below throws NullPointerException if no bundle was stored, so set the
              // bundle before sending this destination.
              val bundle = MyBusinessProfileCoordinatorDestinations.bundle
                navigator.getCurrentActivity()?.let {
                    // The wizard is not in the build yet: started by class name, as the navigator does.
                    it.startActivity(
                        Intent().setClassName(it, "com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx")
                            .putExtras(bundle!!)
                    )
                }
           }

            MyBusinessProfileCoordinatorDestinations.REGISTRATION_STATUS_SCREEN -> {
                // Same rule: a null bundle throws before the status screen starts.
                val bundle = MyBusinessProfileCoordinatorDestinations.bundle
                navigator.getCurrentActivity()?.let {
                    it.startActivity(
                        MobileRegistrationStatusActivityNewUx.createIntent(it, bundle!!)
                    )
                }
            }
        }
    }
}
