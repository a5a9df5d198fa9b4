/*
 * Copies the first geocoding result's latitude and longitude into preferences, then into the
 * screen's savedText and pendingLocation fields.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.geoLocation.GeoLocationResponse

private fun BaseHomeScreenNewUx.handleGeoLocationResponse(response: GeoLocationResponse) {

    // Needs a non-empty result list, since index 0 throws otherwise.
    preferences.saveLatitude(response.locatonAddress.result[0].geometry.location.lat)
    preferences.saveLongitude(response.locatonAddress.result[0].geometry.location.long)
    savedText = response.locatonAddress.result[0].geometry.location.lat
    pendingLocation = response.locatonAddress.result[0].geometry.location.long
}
