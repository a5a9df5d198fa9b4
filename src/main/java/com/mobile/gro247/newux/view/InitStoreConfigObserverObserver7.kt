package com.mobile.gro247.newux.view

import com.mobile.gro247.model.geoLocation.GeoLocationResponse

/**
 * Reads only the first result and throws on an empty result list.
 */
private fun BaseHomeScreenNewUx.handleGeoLocationResponse(response: GeoLocationResponse) {

    preferences.saveLatitude(response.result[0].geometry.location.lat)
    preferences.saveLongitude(response.result[0].geometry.location.long)
    savedText = response.result[0].geometry.location.lat
    pendingLocation = response.result[0].geometry.location.long
}
