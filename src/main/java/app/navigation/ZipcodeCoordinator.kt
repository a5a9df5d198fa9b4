/*
 * Maps each zip code destination to a navigator call, the same mapping as the first three cases of
 * the location coordinator: login on apply, the do-not-deliver screen on apply error, and
 * registration.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import javax.inject.Inject

class ZipcodeCoordinator:DestinationCallback<ZipcodeCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: ZipcodeCoordinatorDestinations) {
                when(destination){
            ZipcodeCoordinatorDestinations.APPLY -> navigator.openLogin()
            ZipcodeCoordinatorDestinations.APPLY_ERROR -> navigator.openDonotDeliver()
            ZipcodeCoordinatorDestinations.MOBILE_REGISTRATION -> navigator.openRegistration()

        }
    }
}
