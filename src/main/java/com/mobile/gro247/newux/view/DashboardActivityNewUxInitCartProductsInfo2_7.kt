/*
 * Shows the device tracking response as a long toast: the result text if present, otherwise the
 * error text; a null response, or one with neither field, shows nothing.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.login.DeviceTrackingDetailsResponse
import com.mobile.gro247.utility.AppUtils2

fun DashboardActivityNewUx.handleDeviceTrackingResponse(deviceTrackingDetailsResponse: DeviceTrackingDetailsResponse?) {
    if (deviceTrackingDetailsResponse?.data?.resultdata?.result != null) {
        AppUtils2.showLongToast(this, deviceTrackingDetailsResponse.data.resultdata.result)
    } else {
        if (deviceTrackingDetailsResponse?.data?.resultdata?.error != null) {
            AppUtils2.showLongToast(
                this,
                deviceTrackingDetailsResponse.data.resultdata.error
            )
        }
    }
}
