package com.mobile.gro247.newux.view

import com.mobile.gro247.model.device.DeviceDetails
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.device.SourceDetails
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2

/**
 * Stores the resolved location in the preferences and on the screen, then reports the device tracking data.
 */
fun DashboardActivityNewUx.saveGeoLocation(geoLocationResponse: GeoLocationResponse) {
    // Only the first geocoding result is used; an empty results list saves no location, and the
    // tracking below reports the coordinates last stored.
    if (geoLocationResponse.results.isNotEmpty()) {
        preferences.saveLatitude(geoLocationResponse.results[0].geometry.location.lat)
        preferences.saveLongitude(geoLocationResponse.results[0].geometry.location.long)
        // savedText and pendingLocation hold the latitude and longitude that later tracking reports
        // reuse.
        savedText = geoLocationResponse.results[0].geometry.location.lat
        pendingLocation = geoLocationResponse.results[0].geometry.location.long
    }
    // Logged-in status is cleared before the tracking call, so the labels built below read the
    // logged-out state.
    preferences.setUserLoggedInStatus(false)
    viewModel.sendDeviceTrackingData(
        DeviceTrackingData(
            DeviceDetails(
                identifier = AppUtils2.getDeviceIdentifier(this),
                deviceType = "Android",
                deviceName = AppUtils.helper.getDeviceName(this)
            ),
            sourceDetails = SourceDetails(
                userType = AppUtils2.getUserLoginTypeLabel(preferences),
                source = platform
            ),
            action = AppUtils2.getLoginActionLabel(preferences, false),
            latitude = savedText,
            longitude = pendingLocation,
        )
    )
}
