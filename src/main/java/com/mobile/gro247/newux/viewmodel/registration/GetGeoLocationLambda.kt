/*
 * Suspending entry point that passes a device location to the view model's geolocation step.
 */
package com.mobile.gro247.newux.viewmodel.registration

import android.location.Location

internal suspend fun MobileRegistrationViewModel.getGeoLocationLambda (location: Location) {
	performGeoLocation(location)
}
