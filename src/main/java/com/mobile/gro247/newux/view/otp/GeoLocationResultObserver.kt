/*
 * Handles a geocoding response for the OTP screen. After hiding progress, an "OK" status stores
 * the first result's latitude and longitude in preferences, joins them into the view model's
 * geoCoordinates and starts a serviceable-area check with them. "ZERO_RESULTS" shows a no-result
 * toast, and any other status only hides progress.
 */
package com.mobile.gro247.newux.view.otp

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.otp.OtpViewModel
import com.mobile.gro247.utility.AppUtils2 as CommonUtils

internal class GeoLocationResultObserver(
    private val activity: NewUXOtpActivity,
    private val model: OtpViewModel) {
    suspend operator fun invoke(response: GeoLocationResponse) {
        activity.showProgress(false)
        if (response.locatonAddress.status == "OK") {
            activity.preferences.saveLatitude(response.locatonAddress.result[0].geometry.location.lat)
            activity.preferences.saveLongitude(response.locatonAddress.result[0].geometry.location.long)
            // The coordinates are joined as "lat,long" text, so a latitude of 10.5 and a longitude
            // of 106.7 give "10.5,106.7".
            model.geoCoordinates =
                response.locatonAddress.result[0].geometry.location.lat.toString() +
                        "," + response.locatonAddress.result.firstOrNull()!!.geometry.location.long.toString()
            model.servibleArea(model.geoCoordinates, "")
        } else if (response.locatonAddress.status == "ZERO_RESULTS") {
            CommonUtils.showShortToast(
                activity,
                activity.getString(R.string.no_result)
            )
        }
    }
}
