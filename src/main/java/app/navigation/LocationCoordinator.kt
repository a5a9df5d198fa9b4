/*
 * Maps each location destination to a single navigator call with no data attached. A successful
 * apply leads to login and a failed one leads to the do-not-deliver screen.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.LocationCoordinatorDestinations
import javax.inject.Inject

class LocationCoordinator:DestinationCallback<LocationCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    /**
     * Every branch reads the lateinit navigator, so calling this before injection throws.
     */
    override fun accept(destination: LocationCoordinatorDestinations) {
        when(destination){
            LocationCoordinatorDestinations.APPLY -> navigator.openLogin()
            LocationCoordinatorDestinations.APPLY_ERROR -> navigator.openDonotDeliver()
            LocationCoordinatorDestinations.MOBILE_REGISTRATION -> navigator.openRegistration()
            LocationCoordinatorDestinations.LOCATION -> navigator.openZipCode()
            LocationCoordinatorDestinations.HOME_PAGE -> navigator.openDashboardNewTask()
        }
    }
}
