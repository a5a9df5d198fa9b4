/*
 * Applies a geocoding response to the outlet form after clearing the loading flag. With status
 * "OK", only the first result is read. Its address components build the address text and pick the
 * city and district spinners from cityList and municipalityList, its coordinates move the map
 * marker, and a trailing postal code fills sub-district details from matching subDistrictList
 * entries. Those lists must line up with the spinners' adapters, since indexes found in them are
 * used as spinner positions. "ZERO_RESULTS" only shows a toast.
 */
package com.mobile.gro247.view.fos.fragment

import android.annotation.SuppressLint
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse

@SuppressLint("SetTextI18n")
private suspend fun NewProspectOutletDetailsPHTHFragment.initObservers9(
    geoLocation: GeoLocationResponse
) {

    viewModel.setLoading(false)
    // Any status other than these two leaves the form unchanged.
    if (geoLocation.locatonAddress.status == "OK") {

        val lat = geoLocation.locatonAddress.result.firstOrNull()!!.geometry.location.lat
        val long = geoLocation.locatonAddress.result.firstOrNull()!!.geometry.location.long
        if (geoLocation.locatonAddress.result.firstOrNull()!!.address_components.isNotEmpty()) {
            geoLocation.locatonAddress.result.firstOrNull()!!.address_components.forEach {
                // A street number or street address replaces the whole address text, and a later
                // route is appended after a comma, so "12" then "Main St" gives "12,Main St"; the
                // result follows the component order of the response.
                if (it.types.contains("street_number") || it.types.contains("street_address")) {

                    binding?.addressField!!.setText(it.long_name)
                }

                if (it.types.contains("route")) {
                    if (binding?.addressField?.text?.length!! > 0) {
                        val address = binding?.addressField?.text!!
                        binding?.addressField!!.setText("${address},${it.long_name}")
                    } else {
                        binding?.addressField!!.setText(it.long_name)
                    }
                }
                // A province name missing from cityList falls back to position 0.
                if (it.types.contains("administrative_area_level_1")) {
                    if (cityList.contains(it.long_name)) {
                        val index = cityList.indexOf(it.long_name)
                        binding?.spinnerCity!!.setSelection(index)
                    } else binding?.spinnerCity!!.setSelection(0)

                }
                if (it.types.contains("administrative_area_level_2")) {
                    if (municipalityList.contains(it.long_name)) {
                        val index1 = municipalityList.indexOf(it.long_name)
                        binding?.spinnerDistrict!!.setSelection(index1)
                    } else binding?.spinnerDistrict!!.setSelection(0)
                    // The district is read back from the spinner after selection, so the index 0
                    // fallback stores the first municipality.
                    if (binding?.spinnerDistrict?.selectedItem != null) {
                        viewModel.outletDistrict = binding?.spinnerDistrict?.selectedItem.toString()
                    }
                }
            }
        }

        try {
            val latLng = LatLng(
                geoLocation.locatonAddress.result.firstOrNull()!!.geometry.location.lat.toDouble(),
                geoLocation.locatonAddress.result.firstOrNull()!!.geometry.location.long.toDouble()
            )
            viewModel.latLng = latLng
        } catch (e: Exception) {
            // coordinates that can't be parsed leave the previous position in place
        }

        // Runs whether or not parsing succeeded.
        updateMapMarker()

        // The postcode is only used when the last component's first type is "postal_code".
        if (geoLocation.locatonAddress.result.firstOrNull()!!.address_components.lastOrNull()!!.types.firstOrNull().contentEquals("postal_code")) {
            val shortName =
                geoLocation.locatonAddress.result.firstOrNull()!!.address_components.lastOrNull()!!.long_name

            // fill the outlet's sub-district details from every entry with the geocoded postcode
            val sz = subDistrictList.size
            if (sz > 0) {
                for (i in 0 until sz) {
                    // Every matching entry is applied in turn, so when several share a postcode
                    // the last match's values remain.
                    if (subDistrictList[i].postcode == shortName) {
                        // The city spinner follows the entry's province when it is listed.
                        val cityIndex = cityList.indexOf(subDistrictList[i].province)
                        if (cityIndex >= 0) binding!!.spinnerCity.setSelection(cityIndex)
                        viewModel.outletRegistration = subDistrictList[i].sub_district
                        viewModel.setOutletDistrict(subDistrictList[i].district)
                        viewModel.setStoreNotesDraft(subDistrictList[i].province)
                        viewModel.setVisitNote(subDistrictList[i].postcode)

                        binding!!.districtText.setText(subDistrictList[i].district)
                        binding!!.provinceText.setText(subDistrictList[i].province)
                        binding!!.postcodeText.setText(subDistrictList[i].postcode)
                    }
                }
            }
        }

    } else if (geoLocation.locatonAddress.status == "ZERO_RESULTS") {
        try {
            val message = getString(R.string.incorrect_address_entered)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        } catch (e: java.lang.Exception) {
            // requireContext throws when the fragment is not attached; the exception is only
            // printed.
            println(e)
        }
    }
}
