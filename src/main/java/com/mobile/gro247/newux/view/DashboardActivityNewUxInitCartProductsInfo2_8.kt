/*
 * Sends device tracking data built from the device identifier and name, the login type label, the
 * platform source and the stored coordinates, then shows the given text as a long toast.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.device.DeviceDetails
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.device.SourceDetails
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2

/**
 * Reports the device tracking data and shows the given message.
 */
fun DashboardActivityNewUx.trackDeviceAndShowMessage(hourMessageText: String) {
    // savedText and pendingLocation hold the latitude and longitude as saveGeoLocation last set
    // them, so an empty geocoding result leaves earlier values in place.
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
    AppUtils2.showLongToast(this, hourMessageText.toString())
}
