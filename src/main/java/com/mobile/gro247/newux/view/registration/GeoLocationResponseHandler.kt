/*
 * Acts on a geocoding result by its status string. "OK" stores the first result's coordinates in
 * the view model as "lat,long", "ZERO_RESULTS" shows a short toast, and any other status changes
 * nothing.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.Toast
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel

internal suspend fun PHAddressRegistrationFragmentNewUx.handleGeoLocation(
    geoAddressResponse: GeoLocationResponse,
    model: MobileRegistrationViewModel,
) {
    viewModel.setLoading(false)
    if (geoAddressResponse.locatonAddress.status == "OK") {
        // first() throws if the result list is empty, and !! throws if that first entry is null.
        model.addressType =
            "${geoAddressResponse.locatonAddress.result.first()!!.geometry.location.lat},${geoAddressResponse.locatonAddress.result.first()!!.geometry.location.long}"
    } else if (geoAddressResponse.locatonAddress.status == "ZERO_RESULTS") {
        try {
            // The cast throws if the host activity is another type, and getString throws if the
            // fragment is detached; both are caught and printed.
            Toast.makeText((activity as MobileRegistrationActivityNewUx),
                getString(R.string.incorrect_address_entered),
                Toast.LENGTH_SHORT).show()
        } catch (exception: Exception) {
            println(exception)
        }
    }
}
