package app.navigation

import com.mobile.gro247.coordinators.Callback2
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.NewSetPasswordCoordinatorDestinations
import javax.inject.Inject

/** Routes the password-reset screen's outcome: the login screen. */
class SetPasswordDestinationHandler : Callback2<NewSetPasswordCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: NewSetPasswordCoordinatorDestinations) {
        when (destination) {
            NewSetPasswordCoordinatorDestinations.LOGIN -> navigator.openLogin()
        }
    }
}
