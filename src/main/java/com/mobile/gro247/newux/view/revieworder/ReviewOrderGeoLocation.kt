/*
 * Handles a geocoding result for the review-order screen. On status "OK" the first result's
 * latitude and longitude are saved to preferences, joined into the view model's location, and
 * copied into orderReference and orderExtra. On "ZERO_RESULTS" a short toast is shown. Any other
 * status only hides progress.
 */
package com.mobile.gro247.newux.view.revieworder

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.ActivityHelper

internal fun ReviewOrderActivityNewUx.handleGeoLocationResponse(
    geoLocationdata: GeoLocationResponse,
    viewModel: ReviewOrderViewModelNewUx
) {
    showProgress(false)
    if (geoLocationdata.locatonAddress.status == "OK") {
        // first() throws if an "OK" response carries an empty result list.
        preference.saveLatitude(geoLocationdata.locatonAddress.result.first().geometry.location.lat)
        preference.saveLongitude(geoLocationdata.locatonAddress.result.first().geometry.location.long)

        // The location string has the form latitude comma longitude, with no space, e.g. "10.7"
        // and "106.6" give "10.7,106.6".
        viewModel.location = (
            geoLocationdata.locatonAddress.result.first().geometry.location.lat + "," + geoLocationdata.locatonAddress.result.firstOrNull()!!.geometry.location.long
        )
        orderReference = (geoLocationdata.locatonAddress.result.first().geometry.location.lat)
        orderExtra = (geoLocationdata.locatonAddress.result.first().geometry.location.long)
    } else if (geoLocationdata.locatonAddress.status == "ZERO_RESULTS") {
        ActivityHelper.showShortToast(this, getString(R.string.no_result))
    }
}
