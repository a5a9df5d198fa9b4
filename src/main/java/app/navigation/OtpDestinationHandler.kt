package app.navigation

import android.content.Intent
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.OtpCoordinatorDestinations
import com.mobile.gro247.newux.view.loginpassword.SetPasswordActivity
import javax.inject.Inject

/**
 * Routes the OTP screen's outcomes: home, registration (new, resumed or its status), the
 * location and zip-code screens, the password screens and back to the login.
 */
class OtpDestinationHandler : DestinationCallback<OtpCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: OtpCoordinatorDestinations) {
        when (destination) {
            OtpCoordinatorDestinations.MOBILE_HOME -> navigator.openDashboardNewTask()
            OtpCoordinatorDestinations.MOBILE_REGISTRATION -> navigator.openRegistration()
            OtpCoordinatorDestinations.REGISTERPAGE -> navigator.openRegistrationWithBundle(OtpCoordinatorDestinations.bundle)
            OtpCoordinatorDestinations.REGISTERSTATUSPAGE -> navigator.openRegistrationStatus(OtpCoordinatorDestinations.bundle)
            OtpCoordinatorDestinations.APPLY, OtpCoordinatorDestinations.LOCATION -> navigator.openLocation()
            OtpCoordinatorDestinations.APPLY_ERROR -> navigator.openZipCode()
            OtpCoordinatorDestinations.LOGIN -> navigator.openLogin()
            OtpCoordinatorDestinations.SET_PASSWORD -> navigator.getCurrentActivity()?.run {
                // The set-password screen reads the number from its extras.
                startActivity(Intent(this, SetPasswordActivity::class.java).putExtras(OtpCoordinatorDestinations.bundle))
            }
            OtpCoordinatorDestinations.MOBILE_LOGIN_PASSWORD -> navigator.openLoginPassword()
        }
    }
}
