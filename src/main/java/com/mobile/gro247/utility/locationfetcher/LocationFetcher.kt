package com.mobile.gro247.utility.locationfetcher

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * Requests periodic location fixes for a screen from the device's GPS provider and hands each one
 * to [callback]. The caller must already hold the location permission.
 */
class LocationFetcher(private val callback: LocationFetcherCallback) {

    /** Whether location tracking has been reported as running. */
    var isServiceRunning: Boolean = false
        private set

    private val listener = LocationListener { location ->
        callback.onLocationFetched(location.latitude, location.longitude)
    }

    /** The platform provider takes one minimum time between fixes: the fastest interval. */
    @SuppressLint("MissingPermission")
    fun start(activity: Activity, smallIconResId: Int, interval: Long, fastestInterval: Long) {
        (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .requestLocationUpdates(LocationManager.GPS_PROVIDER, minOf(interval, fastestInterval), 0f, listener, Looper.getMainLooper())
    }

    fun setServiceRunning(running: Boolean) {
        isServiceRunning = running
    }
}
