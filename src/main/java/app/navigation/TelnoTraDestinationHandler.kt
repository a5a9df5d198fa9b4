package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.TelnoTraCoordinatorDestinations
import javax.inject.Inject

/**
 * Routes the see-you-soon screens' events (retailer and agent side): CONTINUE goes on to the
 * mobile login.
 */
class TelnoTraDestinationHandler : DestinationCallback<TelnoTraCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    fun navigate(destination: TelnoTraCoordinatorDestinations) = accept(destination)

    override fun accept(destination: TelnoTraCoordinatorDestinations) {
        when (destination) {
            TelnoTraCoordinatorDestinations.CONTINUE -> navigator.openLogin()
        }
    }
}
