/*
 * Routes guest-user login destinations: LOGIN goes through the navigator, and the registration
 * cases start activities from the navigator's current activity. REGISTER reads its extras from
 * MobileNumberLoginCoordinatorDestinations.bundle, while the other two read
 * GuestUserLoginDestinations.bundle, so the caller must fill the matching static bundle before
 * calling navigate. With no current activity, the activity cases are skipped.
 */
package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity
import com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx

class GuestUserLoginCoordinator : Coordinator<Any> {
    lateinit var navigator: Navigator

    override fun navigate(destination: Any) {
        // Throws ClassCastException for any value that is not a GuestUserLoginDestinations.
        destination as GuestUserLoginDestinations
        when (destination) {
            GuestUserLoginDestinations.LOGIN -> navigator.openLogin()

            GuestUserLoginDestinations.REGISTER -> navigator.getCurrentActivity()?.let {
                if("viup".equals("tr", ignoreCase = true))
                    // MobileNumberLoginCoordinatorDestinations.bundle must be set before REGISTER
                    // is sent. The !! throws NullPointerException if it is null.
                    // The Turkish screen is not part of this build: started by class name, as the navigator does.
                    it.startActivity(
                        Intent().setClassName(it, "com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivityTR")
                            .putExtras(MobileNumberLoginCoordinatorDestinations.bundle!!)
                    )
                else
                    it.startActivity(
                        NewUX_MobileLoginActivity.createIntent(
                            it,
                            MobileNumberLoginCoordinatorDestinations.bundle!!
                        )
                    )
            }
            GuestUserLoginDestinations.REGISTER_FROM_ORDER -> navigator.getCurrentActivity()?.let {
                // Opens the mobile registration screen by class name rather than by class
                // reference, so a name that does not match a declared activity makes startActivity
                // throw ActivityNotFoundException.
                it.startActivity(Intent().setClassName(it, "com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx")
                    .putExtras(GuestUserLoginDestinations.bundle))
            }

            GuestUserLoginDestinations.REGISTRATION_STATUS_SCREEN -> navigator.getCurrentActivity()
                ?.let {
                    // The status screen gets the guest bundle through its own createIntent factory
                    // rather than through putExtras.
                    it.startActivity(
                        MobileRegistrationStatusActivityNewUx.createIntent(
                            it,
                            GuestUserLoginDestinations.bundle
                        )
                    )
                }

            else -> {}
        }
    }
}
