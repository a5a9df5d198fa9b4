/*
 * Accepts exclusive discount destinations without navigating: its single branch, EXCLUSIVE_OFFERS,
 * does nothing, and the class holds no navigator.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.newux.ExclusiveDiscountsCoordinatorsDestinations

class ExclusiveDiscountsCoordinator:DestinationCallback<ExclusiveDiscountsCoordinatorsDestinations> {

    override fun accept(destination: ExclusiveDiscountsCoordinatorsDestinations) {
        when(destination){
            // Reaching this branch leaves the current screen unchanged.
            ExclusiveDiscountsCoordinatorsDestinations.EXCLUSIVE_OFFERS -> {
                // no navigation for this destination
            }
        }
    }

}
