package com.mobile.gro247.viewmodel.fos

import android.location.Location

/**
 * Passes the location unchanged to performGeoLocation.
 */
suspend fun OutletLandingScreenViewModel.getGeoLocation(location: Location) {
    performGeoLocation(location)
}
