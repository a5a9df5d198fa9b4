/*
 * Applies a geocoding result after hiding the progress indicator. On status "OK", the first
 * result's coordinates are saved to preferences and also written to the activity fields and to the
 * view model's location string. On "ZERO_RESULTS" a short toast is shown, and any other status has
 * no further effect.
 */
package com.mobile.gro247.newux.view.revieworder

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoAddress
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.AppUtils2

/**
 * Geo location response: saves lat/lng and sets the location, or shows a message when nothing was found.
 */
internal fun handleGeoLocation(
    activity: ReviewOrderActivityNewUxPH,
    viewModel: ReviewOrderViewModelNewUx,
    response: GeoLocationResponse
) {
    activity.setProgressVisible(false)
    if (response.locatonAddress.status == "OK") {
        // first() throws if an "OK" response has an empty result list.
        activity.preferences.saveLatitude(response.locatonAddress.result.first().geometry.location.lat)
        activity.preferences.saveLongitude(response.locatonAddress.result.first().geometry.location.long)
        // The string is built as "lat,long", for example "14.5,121.0" when lat is 14.5 and long is
        // 121.0.
        viewModel.location = ("${response.locatonAddress.result.first().geometry.location.lat},${response.locatonAddress.result.firstOrNull()!!.geometry.location.long}")
        activity.selectedDeliveryDate = response.locatonAddress.result.first().geometry.location.lat
        activity.selectedPaymentMethod = response.locatonAddress.result.first().geometry.location.long
    } else if (response.locatonAddress.status == "ZERO_RESULTS") {
        AppUtils2.showShortToast(activity, activity.getString(R.string.no_result))
    }
}
