/*
 * Suspending extension on FosConfirmDetailsViewModel that hands the given location to
 * fetchGeoLocation.
 */
package com.mobile.gro247.viewmodel.fos

import android.location.Location

suspend fun FosConfirmDetailsViewModel.getGeoLocation(location: Location) {
     // Call from a coroutine; returns when fetchGeoLocation does.
     fetchGeoLocation(location)
}
