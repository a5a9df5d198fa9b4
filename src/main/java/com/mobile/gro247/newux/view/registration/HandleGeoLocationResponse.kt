/*
 * Handles geocoding results for the entered address. On OK, it stores the first result's
 * coordinates as a "lat,long" string on the passed-in view model and continues registration. On
 * ZERO_RESULTS, it shows a toast, and any other status does nothing beyond clearing loading.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.Toast
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel

fun PHAddressRegistrationFragmentNewUx.handleGeoLocationResponse(
    response: GeoLocationResponse,
    viewModel: MobileRegistrationViewModel
) {
    // Loading is cleared on the fragment's own view model, while the coordinates are written to
    // the parameter.
    this.viewModel.setLoading(false)
    if (response.locatonAddress.status == "OK") {
        // For example, lat 14.5 and long 121.0 give "14.5,121.0". first() throws if the result
        // list is empty.
        viewModel.addressType = response.locatonAddress.result.first().geometry.location.lat.toString() +
                "," + response.locatonAddress.result.firstOrNull()!!.geometry.location.long
        if (viewModel.addressType.isNotEmpty()) {
            if ("viup".equals("ph", ignoreCase = true)) {
                submitAddress()
            } else {
                storeBasicInfo()
            }

        }
    } else if (response.locatonAddress.status == "ZERO_RESULTS") {
        Toast.makeText(
            activity as MobileRegistrationActivityNewUx,
            getString(R.string.incorrect_address_entered),
            Toast.LENGTH_SHORT
        ).show()

    }

}
