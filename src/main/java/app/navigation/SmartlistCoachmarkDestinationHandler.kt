/*
 * Maps the coach mark's destinations to navigator calls. The injected navigator must be set before
 * accept runs, or the lateinit access throws.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.SmartlistCoachmarkCoordinatorDestinations
import javax.inject.Inject

/** Routes the smart-list coach mark's outcomes: its onboarding or the smart-list page. */
class SmartlistCoachmarkDestinationHandler : DestinationCallback<SmartlistCoachmarkCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: SmartlistCoachmarkCoordinatorDestinations) {
        when (destination) {
            SmartlistCoachmarkCoordinatorDestinations.SMARTLIST_ONBOARDING -> navigator.openSmartlistOnboarding()
            // This is the same unboxed smart list that the onboarding and offers handlers open for
            // their smart-list destinations.
            SmartlistCoachmarkCoordinatorDestinations.SMARTLIST_PAGE -> navigator.openUnboxSmartList()
        }
    }
}
