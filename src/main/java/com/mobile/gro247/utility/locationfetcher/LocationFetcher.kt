package com.mobile.gro247.utility.locationfetcher

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * Requests periodic location fixes for a screen and hands each one to [callback]. The caller
 * must already hold the location permission.
 */
class LocationFetcher(private val callback: LocationFetcherCallback) {

    private var client: FusedLocationProviderClient? = null

    /** Icon of the tracking notification, kept from the last [start]. */
    var smallIconResId: Int = 0
        private set

    /** Whether location tracking has been reported as running. */
    var isServiceRunning: Boolean = false
        private set

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation
            callback.onLocationFetched(location?.latitude, location?.longitude)
        }
    }

    @SuppressLint("MissingPermission")
    fun start(activity: Activity, smallIconResId: Int, interval: Long, fastestInterval: Long) {
        this.smallIconResId = smallIconResId
        val request = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            this.interval = interval
            this.fastestInterval = fastestInterval
        }
        client = LocationServices.getFusedLocationProviderClient(activity).also {
            it.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        }
    }

    fun stop() {
        client?.removeLocationUpdates(locationCallback)
        client = null
        isServiceRunning = false
    }

    fun setServiceRunning(running: Boolean) {
        isServiceRunning = running
    }
}
