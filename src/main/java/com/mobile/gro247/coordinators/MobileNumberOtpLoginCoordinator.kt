/*
 * Opens the FOS OTP screens for a result. MOBILE_LOGIN launches OTP verification through the
 * verify-number screen's resultLauncher, and ACTIVATION_STATUS launches the activation-success
 * screen through the OTP screen's activityResultLauncher, so each branch works only when its
 * matching activity is current.
 */
package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.view.fos.onboarding.FOSVerifyNumber
import com.mobile.gro247.view.fos.onboarding.FOSVerifyOTPActivity

class MobileNumberOtpLoginCoordinator : Coordinator<Any> {
    lateinit var navigator: Navigator
    override fun navigate(destination: Any) {
        destination as MobileNumberOtpLoginCoordinatorDestinations
        when (destination) {
            MobileNumberOtpLoginCoordinatorDestinations.MOBILE_LOGIN -> {
                // The cast throws ClassCastException if the current activity is not a
                // FOSVerifyNumber; the result comes back to that screen's launcher callback.
                navigator.getCurrentActivity()?.let {
                    (it as FOSVerifyNumber).resultLauncher.launch(
                        FOSVerifyOTPActivity.createIntent(
                            it,
                            MobileNumberOtpLoginCoordinatorDestinations.bundle
                        )
                    )
                }
            }
            MobileNumberOtpLoginCoordinatorDestinations.ACTIVATION_STATUS -> {
                // A null bundle is replaced by an empty Bundle here, whereas MOBILE_LOGIN hands
                // the bundle to createIntent as it is.
                navigator.getCurrentActivity()?.let {
                    (it as FOSVerifyOTPActivity).activityResultLauncher.launch(
                        Intent().setClassName(it, "com.mobile.gro247.view.fos.onboarding.FOSActivationSuccessActivity")
                            .putExtras(MobileNumberOtpLoginCoordinatorDestinations.bundle ?: android.os.Bundle())
                    )
                }
            }
            else -> {}
        }
    }
}
