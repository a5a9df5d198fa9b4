/*
 * Gets a device position for the OTP view model and passes it to performGeoLocation.
 * locationUpdate stores a fused location client in mFusedLocationClient and asks it for the last
 * known location. On success, locationUpdateResult passes a non-null fix straight on. When there
 * is no fix, it requests a single high-accuracy update, which goes to mLocationCallback on the
 * current thread's looper.
 */
package com.mobile.gro247.newux.viewmodel.otp

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.launch

fun OtpViewModel.locationUpdate(context: Context) {
    viewModelScope.launch {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        mFusedLocationClient.lastLocation.addOnSuccessListener { location ->
            viewModelScope.launch { locationUpdateResult(location, context) }
        }
    }
}

private suspend fun OtpViewModel.locationUpdateResult(location: Location?, context: Context) {
    if (location != null) {
        performGeoLocation(location)
    } else {
        // No last known location: ask for a single fresh update
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // Zero intervals ask for the fix as soon as possible, and numUpdates of 1 ends the request
        // after the first delivered location.
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.fastestInterval = 0
        locationRequest.interval = 0
        locationRequest.numUpdates = 1

        mFusedLocationClient.requestLocationUpdates(
            locationRequest,
            mLocationCallback,
            Looper.myLooper()
        )
    }
}
