/*
 * Handles a geocoding reply. On status "OK", the first result's coordinates are stored in the view
 * model's addressType as "lat,long" and the fragment's basic info is submitted; on "ZERO_RESULTS",
 * an incorrect-address toast is shown.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.Toast
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel

/**
 * Stores the "lat,long" of the first geocoding result and continues the
 * registration, or reports an address that could not be resolved.
 */
internal class GeoLocationResponseHandler(private val fragment: THAddressRegistrationFragmentNewUx, private val model: MobileRegistrationViewModel) {

    fun handle(
        response: GeoLocationResponse
    ) {
        fragment.viewModel.setLoading(false)
        // Only "OK" and "ZERO_RESULTS" are acted on; any other status just ends loading.
        if (response.locatonAddress.status == "OK") {
            // For example, lat 13.75 and long 100.5 become "13.75,100.5".
            model.addressType =
                "${response.locatonAddress.result.firstOrNull()!!.geometry.location.lat},${response.locatonAddress.result.firstOrNull()!!.geometry.location.long}"

            if (model.addressType.isNotEmpty())
                fragment.submitBasicInfo()

        } else if (response.locatonAddress.status == "ZERO_RESULTS") {
            Toast.makeText(fragment.activity as MobileRegistrationActivityNewUx, fragment.getString(R.string.incorrect_address_entered), Toast.LENGTH_SHORT).show()
        }
    }
}
