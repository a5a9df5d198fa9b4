/*
 * Shows a long toast with the device tracking result, or with its error when there is no result; a
 * null response or one with neither field shows nothing.
 */
package com.mobile.gro247.view.basehomescreen

import com.mobile.gro247.model.login.DeviceTrackingDetailsResponse
import com.mobile.gro247.utility.showLongToast

internal fun BaseHomeScreen.onDeviceTrackingResponse(response: DeviceTrackingDetailsResponse?) {
    if (response?.data?.resultdata?.result != null) {
        showLongToast(response.data?.resultdata?.result)
    } else if (response?.data?.resultdata?.error != null) {
        showLongToast(response.data?.resultdata?.error)
    }
}
