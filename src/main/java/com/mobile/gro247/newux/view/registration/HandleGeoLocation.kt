package com.mobile.gro247.newux.view.registration

import android.widget.Toast
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel

fun AddressRegistrationFragmentTrNewUx.handleGeoLocation(
    it: GeoLocationResponse,
    viewModel: MobileRegistrationViewModel,
) {
    this.viewModel.setLoading(false)

    // Only "OK" sets the coordinates, as "lat,long" from the first result; "ZERO_RESULTS" stops
    // here, any other status still submits.
    if (it.locatonAddress.status == "OK") {
        var lat = it.locatonAddress.result.first().geometry.location.lat + "," +
                it.locatonAddress.result.firstOrNull()!!.geometry.location.long
        viewModel.addressType = lat
    } else if (it.locatonAddress.status == "ZERO_RESULTS") {
        val errorMessage = getString(R.string.incorrect_address_entered)
        Toast.makeText(
            activity as MobileRegistrationActivityNewUx,errorMessage,
            Toast.LENGTH_SHORT
        ).show()
        return
    }

    // Runs on every status except "ZERO_RESULTS".
    submitAddress()


}
