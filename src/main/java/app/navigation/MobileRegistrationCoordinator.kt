/*
 * Routes registration destinations. Finish later is started directly, with the static bundle from
 * the destination type as extras, and the other cases go to the injected navigator. Callers must
 * set MobileRegistrationCoordinatorDestinations.bundle before accepting FINISH_LATER, because the
 * bundle is read when the call runs.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.MobileRegistrationCoordinatorDestinations
import android.content.Intent
import javax.inject.Inject

class MobileRegistrationCoordinator : DestinationCallback<MobileRegistrationCoordinatorDestinations> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: MobileRegistrationCoordinatorDestinations) {
       when(destination){
           MobileRegistrationCoordinatorDestinations.HOME_PAGE -> navigator.openDashboardNewTask()
           MobileRegistrationCoordinatorDestinations.LOGIN -> navigator.openLogin()
           MobileRegistrationCoordinatorDestinations.FINISH_LATER -> {
               val bundle = MobileRegistrationCoordinatorDestinations.bundle
               // With no current activity, nothing opens and the bundle goes unused.
               navigator.getCurrentActivity()?.run {
                   // The finish-later screen is started by class name, as the navigator starts screens.
                   startActivity(Intent().setClassName(this, "com.mobile.gro247.newux.view.registration.FinishLaterActivityNewUx").putExtras(bundle))
               }
           }

           MobileRegistrationCoordinatorDestinations.SUPPORT_TO_FRESH_DESK -> {
               // The support destination opens the navigator's FAQ screen.
               navigator.showFaq()
           }
       }
    }
}
