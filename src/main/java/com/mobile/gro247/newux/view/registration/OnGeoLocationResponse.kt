/*
 * Handles a geocoding reply after clearing loading. On OK it stores the first result's coordinates
 * on the passed view model, on ZERO_RESULTS it shows a toast, and any other status changes
 * nothing.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.Toast
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel

internal suspend fun AddressRegistrationFragmentTrNewUx.onGeoLocationResponse(
    geoLocationResponse: GeoLocationResponse,
    viewModel: MobileRegistrationViewModel
) {
    // this.viewModel is the fragment's own, since the parameter named viewModel shadows it. The
    // coordinates are written to that parameter.
    this.viewModel.setLoading(false)
    if (geoLocationResponse.locatonAddress.status == "OK") {
        viewModel.addressType =
            geoLocationResponse.locatonAddress.result.first()!!.geometry.location.lat + "," + geoLocationResponse.locatonAddress.result.first()!!.geometry.location.long
    } else if (geoLocationResponse.locatonAddress.status == "ZERO_RESULTS") {
        try {
            val msg = getString(R.string.incorrect_address_entered)
            Toast.makeText(activity as MobileRegistrationActivityNewUx, msg, Toast.LENGTH_SHORT).show()
        } catch (e: java.lang.Exception) {
            System.out.println(e)
        }
    }
}
