/*
 * Sends the password-reset flow's LOGIN destination to the login screen through the injected
 * navigator, which must be set before accept is called.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.NewSetPasswordCoordinatorDestinations
import javax.inject.Inject

/** Routes the password-reset screen's outcome: the login screen. */
class SetPasswordDestinationHandler : DestinationCallback<NewSetPasswordCoordinatorDestinations> {
    /**
     * As a lateinit, accept throws if injection has not run.
     */
    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: NewSetPasswordCoordinatorDestinations) {
        when (destination) {
            NewSetPasswordCoordinatorDestinations.LOGIN -> navigator.openLogin()
        }
    }
}
