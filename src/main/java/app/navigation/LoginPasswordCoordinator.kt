/*
 * Routes login-password destinations. Forgot password is started directly from the current
 * activity, and the other four cases delegate to the injected navigator without passing any data
 * from here.
 */
package app.navigation

import android.content.Intent
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.LoginPasswordCoordinatorDestinations
import com.mobile.gro247.newux.view.forgotpassword.NewUXForgotPasswordActivity
import javax.inject.Inject

class LoginPasswordCoordinator : DestinationCallback<LoginPasswordCoordinatorDestinations> {

    @Inject
    lateinit var navigator: Navigator

    /**
     * The navigator must be injected before this is called, since every case reads it.
     */
    override fun accept(destination: LoginPasswordCoordinatorDestinations) {
        when (destination) {
            LoginPasswordCoordinatorDestinations.MOBILE_HOME -> {
                navigator.openDashboardNewTask()
            }
            LoginPasswordCoordinatorDestinations.MOBILE_OTPNUMBER -> {
                navigator.openOtp()
            }
            LoginPasswordCoordinatorDestinations.MOBILE_FORGOT_PASSWORD -> {
                // When no activity is current, nothing opens. The intent has no extras, so the
                // forgot password screen gets no input from this coordinator.
                navigator.getCurrentActivity()?.run {
                    startActivity(Intent(this, NewUXForgotPasswordActivity::class.java))
                }
            }
            LoginPasswordCoordinatorDestinations.REGISTERPAGE -> {
                navigator.openRegistrationWithBundle()
            }
            LoginPasswordCoordinatorDestinations.REGISTERSTATUSPAGE -> {
                navigator.openRegistrationStatus()
            }
        }
    }
}
