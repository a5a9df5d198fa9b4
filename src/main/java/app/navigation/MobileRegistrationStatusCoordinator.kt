package app.navigation

import com.mobile.gro247.coordinators.Callback2
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.MobileRegistrationStatusCoordinatorDestinations
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import javax.inject.Inject

/**
 * Routes from the registration status screen back to registration or home.
 */
class MobileRegistrationStatusCoordinator: Callback2<MobileRegistrationStatusCoordinatorDestinations> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: MobileRegistrationStatusCoordinatorDestinations) {
         when(destination){
             MobileRegistrationStatusCoordinatorDestinations.REGISTRATION -> {
                 // The bundle is read even when no activity exists, but it is used only when one
                 // is in front, to restart registration.
                 var bundle = MobileRegistrationStatusCoordinatorDestinations.bundle
                 navigator.getCurrentActivity()?.run {
                     startActivity(MobileRegistrationActivityNewUx.createIntent(this,bundle))
                 }
             }
             MobileRegistrationStatusCoordinatorDestinations.HOMEPAGE -> {
                 navigator.openDashboardNewTask()
             }
         }
    }
}
