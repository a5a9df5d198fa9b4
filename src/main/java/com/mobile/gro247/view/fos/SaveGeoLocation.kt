/*
 * Stores the first geocoding result's latitude and longitude in preferences and in two activity
 * fields, then marks the user as logged out.
 */
package com.mobile.gro247.view.fos

import com.mobile.gro247.model.geoLocation.GeoAddress
import com.mobile.gro247.model.geoLocation.GeoLocationResponse

internal fun FOSLoginActivity.saveGeoLocation(response: GeoLocationResponse) {
    // first() throws NoSuchElementException when the result list is empty.
    val data: GeoAddress = response.locatonAddress.result.first()
    preferences.saveLatitude(data.geometry.location.lat)
    preferences.saveLongitude(data.geometry.location.long)
    employeeIdInput = data.geometry.location.lat
    mobileInput = data.geometry.location.long
    preferences.setUserLoggedInStatus(false)
}
