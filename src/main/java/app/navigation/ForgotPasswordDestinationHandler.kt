package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.NewForgotPasswordCoordinatorDestinations
import javax.inject.Inject

/**
 * Routes the forgot-password screen's outcome: back to the login screen, which reads the number
 * the view model left in the destinations' bundle.
 */
class ForgotPasswordDestinationHandler : DestinationCallback<NewForgotPasswordCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: NewForgotPasswordCoordinatorDestinations) {
        when (destination) {
            NewForgotPasswordCoordinatorDestinations.FORGOT_LOGIN -> navigator.openLogin()
        }
    }
}
