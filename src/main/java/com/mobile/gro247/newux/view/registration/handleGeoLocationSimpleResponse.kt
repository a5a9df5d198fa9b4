/*
 * Handles a geolocation response used only for coordinates. On "OK" it writes the last result's
 * "lat,long" into the passed view model, copies that value into the fragment's own view model, and
 * then submits the address. On "ZERO_RESULTS" it shows a toast.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.Toast

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel

fun AddressRegistrationFragmentNewUx.handleGeoLocationSimpleResponse(viewModel: MobileRegistrationViewModel, it: GeoLocationResponse) {
    this.viewModel.setLoading(false)
    if(it.locatonAddress.status == "OK"){
        viewModel.setAddressType(it.locatonAddress.result.lastOrNull()!!.geometry.location.lat.toString() + "," +
                it.locatonAddress.result.lastOrNull()!!.geometry.location.long.toString())
        this.viewModel.setAddressType(viewModel.addressType)
        if(viewModel.addressType.isNotEmpty()){
            submitAddress()
        }
    }
    else if(it.locatonAddress.status == "ZERO_RESULTS"){
        // Failures while showing the toast are only printed, so the screen stays as it is.
        try {
            val s = getString(R.string.incorrect_address_entered)
            Toast.makeText(
                this.activity as MobileRegistrationActivityNewUx,
                s,
                Toast.LENGTH_SHORT
            ).show()
        }
        catch (ex:Exception) {
            println(ex)
        }
    }
}
