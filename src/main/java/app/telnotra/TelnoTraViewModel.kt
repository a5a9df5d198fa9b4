/*
 * Extends LocationTrackViewModel with the login and registration repositories and adds an
 * EventFlow of TelnoTraCoordinatorDestinations that observers can collect.
 */
package app.telnotra

import com.mobile.gro247.coordinators.newux.TelnoTraCoordinatorDestinations
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.fos.LocationTrackViewModel

class TelnoTraViewModel(preferences: Preferences, fosLoginRepository: FOSLoginRepository,
                          registrationRepository: RegistrationRepository) :
    LocationTrackViewModel(fosLoginRepository,registrationRepository) {

    val destinations = EventFlow<TelnoTraCoordinatorDestinations>()
}
