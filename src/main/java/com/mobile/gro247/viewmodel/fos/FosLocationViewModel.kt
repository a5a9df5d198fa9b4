/*
 * Turns location results into events: a LocationCallback takes the last location from each
 * LocationResult and emits it on locationFlow through the inherited setEventValue, while both
 * repositories go to LocationTrackViewModel.
 */
package com.mobile.gro247.viewmodel.fos

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences

class FosLocationViewModel(
    fosLoginRepository: FOSLoginRepository,
    preferences: Preferences,
    registrationRepository: RegistrationRepository
) : LocationTrackViewModel(fosLoginRepository, registrationRepository) {

    val locationFlow: EventFlow<Location> = EventFlow()

   private val mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
           // lastLocation is nullable here; a null location emits nothing, so locationFlow never
           // carries null.
           location?.let { setEventValue(locationFlow, it) }

        }
    }

}
