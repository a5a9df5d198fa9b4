package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.OnboardCoordinatorDestinations
import javax.inject.Inject

/**
 * Routes the first-run screens' outcomes: login, sign-up (the zip-code check that starts
 * registration) and the smartlist.
 */
class OnboardDestinationHandler : DestinationCallback<OnboardCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: OnboardCoordinatorDestinations) {
        when (destination) {
            OnboardCoordinatorDestinations.LANDING_LOGIN -> navigator.openLogin()
            OnboardCoordinatorDestinations.LANDING_SIGN_UP -> navigator.openZipCode()
            OnboardCoordinatorDestinations.SMARTLIST -> navigator.openUnboxSmartList()
        }
    }
}
