/*
 * Routes registration-status destinations. REGISTRATION starts the registration screen with the
 * static bundle from the destination type as extras, and HOMEPAGE opens the dashboard in a new
 * task through the navigator.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.MobileRegistrationStatusCoordinatorDestinations
import android.content.Intent
import javax.inject.Inject

class MobileRegistrationStatusCoordinator: DestinationCallback<MobileRegistrationStatusCoordinatorDestinations> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: MobileRegistrationStatusCoordinatorDestinations) {
         when(destination){
             MobileRegistrationStatusCoordinatorDestinations.REGISTRATION -> {
                 // The bundle is read when this runs, so it must be set on the destination type
                 // beforehand. If it was not replaced, an earlier value is reused.
                 var bundle = MobileRegistrationStatusCoordinatorDestinations.bundle
                 navigator.getCurrentActivity()?.run {
                     // The registration screen is started by class name, as the navigator starts screens.
                     startActivity(Intent().setClassName(this, "com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx").putExtras(bundle))
                 }
             }
             MobileRegistrationStatusCoordinatorDestinations.HOMEPAGE -> {
                 navigator.openDashboardNewTask()
             }
         }
    }
}
