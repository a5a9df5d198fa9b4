/*
 * Fills the address form from a geolocation lookup response. On an "OK" status it stores the last
 * result's coordinates in the view model and copies that result's address components into the
 * street field, the city spinner and the district selection. On "ZERO_RESULTS" it shows a short
 * toast instead. The loading indicator is turned off first because the lookup has finished.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.Toast

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.showFragmentToast

fun AddressRegistrationFragmentNewUx.handleGeoLocationLookupResponse(viewModel: MobileRegistrationViewModel, it: GeoLocationResponse) {
    this.viewModel.setLoading(false)
    // Only the last entry of result is read; any earlier matches are ignored.
    if(it.locatonAddress.status == "OK"){
        // Coordinates are joined with a comma, so lat 10.5 and long 106.7 become "10.5,106.7".
        viewModel.setAddressType(it.locatonAddress.result.lastOrNull()!!.geometry.location.lat.toString() + "," + it.locatonAddress.result.lastOrNull()!!.geometry.location.long.toString())
        if(it.locatonAddress.result.lastOrNull()!!.address_components.isNotEmpty()){
            it.locatonAddress.result.lastOrNull()!!.address_components.forEach { addressComponents ->
                if (addressComponents.types.contains("street_number")) {
                    binding.etStreetAddress.setText(addressComponents.long_name)
                }
                if (addressComponents.types.contains("route")) {
                    // For example, "12" followed by "Main St" gives "12,Main St".
                    if (binding.etStreetAddress.text.isNotEmpty()) {
                        binding.etStreetAddress.setText(
                            binding.etStreetAddress.text.toString() + "," + addressComponents.long_name
                        )
                    } else {
                        binding.etStreetAddress.setText(addressComponents.long_name)
                    }
                }
                if (addressComponents.types.contains("administrative_area_level_1")) {
                    // A province name not found in cityNames falls back to spinner position 0.
                    if(cityNames.contains(addressComponents.long_name)){
                        val position = cityNames.indexOf(addressComponents.long_name)
                        binding.citySpinner.setSelection(position)
                    }
                    else {
                        binding.citySpinner.setSelection(0)                            }

                }
                if (addressComponents.types.contains("administrative_area_level_2")) {
                    districtName = addressComponents.long_name
                    selectDistrictPosition()

                }
            }

        }
        // This checks the field after the loop, so text that was already in it also counts.
        if(binding.etStreetAddress.text.isNullOrEmpty()){
            showFragmentToast(getString(R.string.manual_address_error))
        }
    }
    else if(it.locatonAddress.status == "ZERO_RESULTS"){
        // Any exception from building or showing the toast, including the activity cast, is
        // printed and not rethrown.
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
    if("viup".equals("ph", ignoreCase = true)){
        submitAddress()
    }
}
