/*
 * Routes mobile-number login destinations to one navigator call each: the password screen, the OTP
 * screen, or the dashboard in a new task.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import javax.inject.Inject

class MobileNumberLoginCoordinator:DestinationCallback<MobileNumberLoginCoordinatorDestinations> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: MobileNumberLoginCoordinatorDestinations) {
       when(destination){
           MobileNumberLoginCoordinatorDestinations.MOBILE_LOGIN_PASSWORD -> navigator.openLoginPassword()
           // MOBILE_LOGIN maps to openOtp, not to openLogin.
           MobileNumberLoginCoordinatorDestinations.MOBILE_LOGIN -> navigator.openOtp()
           MobileNumberLoginCoordinatorDestinations.COLD_HOME -> navigator.openDashboardNewTask()
       }
    }

}
