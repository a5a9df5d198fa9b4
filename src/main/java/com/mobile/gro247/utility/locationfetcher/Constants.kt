/*
 * Holds the location service's two action strings and its integer id.
 */
package com.mobile.gro247.utility.locationfetcher

object Constants {

    const val ACTION_START_LOCATION_SERVICE = "startLocationService"
    const val ACTION_STOP_LOCATION_SERVICE = "stopLocationService"

    const val LOCATION_SERVICE_ID = 175
}
