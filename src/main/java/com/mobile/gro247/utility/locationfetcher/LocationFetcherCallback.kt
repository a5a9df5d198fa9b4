/*
 * Receives a fetched position as nullable latitude and longitude.
 */
package com.mobile.gro247.utility.locationfetcher

interface LocationFetcherCallback {
    fun onLocationFetched(
        latitude: Double?,
        longitude: Double?
    )
}
