/*
 * Turns a geocoding response into form state for a new prospect outlet, as an extension on
 * NewProspectOutletDetailsFragment that reads and writes the fragment's binding, viewModel,
 * outletTypes and districtNames. On an OK status, the first result's address components are walked
 * once in order: street and route parts build the address text, and the two administrative levels
 * pick city and municipality spinner positions, whose selected labels are copied into the view
 * model. It then stores the coordinates, refreshes the map markers and may take a postal code.
 * Because it writes to views, it has to run on the main thread.
 */
package com.mobile.gro247.view.fos.fragment

import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.widget.CustomSpinner

/**
 * Fills the outlet address fields, spinners and map position from a geocoding response.
 * The Turkish layout is only used when the country code is "tr".
 */
fun NewProspectOutletDetailsFragment.applyGeoLocation(response: GeoLocationResponse) {
    // The visit note is cleared and loading turned off first, for every status, so the loading
    // state ends even when the status is neither OK nor ZERO_RESULTS.
    viewModel.visitNote = ""
    viewModel.setLoading(false)
    if (response.locatonAddress.status == "OK") {
        var addressDescription = ""
        response.locatonAddress.result.firstOrNull()!!.geometry.location.lat
        response.locatonAddress.result.firstOrNull()!!.geometry.location.long
        // Components are only walked when the first result has at least one; otherwise the method
        // goes straight to the coordinates.
        if (!response.locatonAddress.result.firstOrNull()?.address_components?.isEmpty()!!) {
            for (address in response.locatonAddress.result.firstOrNull()?.address_components!!) {
                // Every component's long_name is appended, one after another, whatever its type;
                // this text is only used by the fallback after the loop.
                addressDescription += address.long_name
                // A street number replaces the whole address field, dropping earlier text. A route
                // met after it is appended, so "12" then "Main St" ends as "12,Main St"; if the
                // route came first, the street number would overwrite it.
                if (address.types.contains("street_number") || address.types.contains("street_address")) {
                    if ("viup".equals(
                            "tr", ignoreCase = true
                        )
                    ) {
                        binding?.trLayout!!.container.findViewById<TextInputEditText>(ViewIds.etTrDoor).setText(
                            (address.long_name)
                        )
                        viewModel.setOutletArea(address.long_name)
                        viewModel.setOutletExtra(address.long_name)
                    } else {
                        binding?.addressEdit!!.setText(
                            address.long_name
                        )
                    }
                }
                if (address.types.contains("route")) {
                    if ("viup".equals(
                            "tr", ignoreCase = true
                        )
                    ) {
                        if (binding?.trLayout!!.container.findViewById<TextInputEditText>(ViewIds.etTrDoor).text!!.isEmpty()) {
                            binding?.trLayout!!.container.findViewById<TextInputEditText>(ViewIds.etTrDoor)
                                .setText((address.long_name))
                        } else {
                            binding?.trLayout!!.container.findViewById<TextInputEditText>(ViewIds.etTrDoor)
                                .setText(
                                    binding?.trLayout!!.container.findViewById<TextInputEditText>(
                                        ViewIds.etTrDoor
                                    ).text.toString() + "," + (address.long_name)
                                )
                        }
                        viewModel.outletAreaName =
                            binding?.trLayout!!.container.findViewById<TextInputEditText>(ViewIds.etTrDoor).text.toString()

                        viewModel.outletStreetName =
                            binding?.trLayout!!.container.findViewById<TextInputEditText>(ViewIds.etTrDoor).text.toString()
                    } else {
                        // The route is appended after a comma only when the field already has
                        // text, which may be the street number or whatever the field held before
                        // this call; an empty field just gets the route.
                        if (binding?.addressEdit!!.text!!.isNotEmpty()) {
                            binding?.addressEdit!!.setText(
                                binding?.addressEdit!!.text!!.toString() + "," + (address.long_name)
                            )
                        } else {
                            binding?.addressEdit!!.setText((address.long_name))
                        }
                    }
                }
                if (address.types.contains("administrative_area_level_1")) {
                    // The index of the region name in outletTypes is used directly as the spinner
                    // position, so outletTypes and the city spinner must list entries in the same
                    // order. An unknown name resets the spinner to position 0 rather than keeping
                    // the old choice.
                    if (outletTypes.contains(address.long_name)) {
                        val specifiedCity = outletTypes.indexOf(address.long_name)
                        if ("viup".equals(
                                "tr", ignoreCase = true
                            )
                        ) {
                            binding?.trLayout!!.container.findViewById<CustomSpinner>(ViewIds.spinnerTrCity)
                                .setSelection(specifiedCity)
                        } else {
                            binding?.spinnerCity!!.setSelection(specifiedCity)
                        }
                    } else {
                        if ("viup".equals(
                                "tr", ignoreCase = true
                            )
                        ) {
                            binding?.trLayout!!.container.findViewById<CustomSpinner>(ViewIds.spinnerTrCity)
                                .setSelection(0)
                        } else {
                            binding?.spinnerCity!!.setSelection(0)
                        }
                    }
                    if ("viup".equals(
                            "tr", ignoreCase = true
                        )
                    ) {
                        if (binding?.trLayout!!.container.findViewById<CustomSpinner>(
                                ViewIds.spinnerTrCity
                            ).selectedItem != null
                        ) {
                            viewModel.setOutletCity(
                                binding?.trLayout!!.container.findViewById<CustomSpinner>(ViewIds.spinnerTrCity).selectedItem.toString()
                            )
                        }
                    } else {
                        // The city name is read back from the spinner's selected item rather than
                        // from the geocoder, so the view model holds the spinner label, which is
                        // position 0's label when the name was not found. A spinner with no
                        // selection, for example an empty adapter, yields null and the name is
                        // left as it was.
                        if (binding?.spinnerCity?.selectedItem != null)
                            viewModel.outletCityName =
                                binding?.spinnerCity?.selectedItem.toString()
                    }
                }

                if (address.types.contains("administrative_area_level_2")) {
                    // District matching works like the city case, with districtNames as the lookup
                    // list and position 0 as the fallback.
                    if (districtNames.contains(address.long_name)) {
                        val level = districtNames.indexOf(address.long_name)
                        if ("viup".equals(
                                "tr", ignoreCase = true
                            )
                        ) {
                            binding?.trLayout!!.container.findViewById<CustomSpinner>(ViewIds.spinnerTrMunicipality)
                                .setSelection(level)
                        } else {
                            binding?.spinnerMunicipality!!.setSelection(level)
                        }
                    } else {
                        if ("viup".equals(
                                "tr", ignoreCase = true
                            )
                        ) {
                            binding?.trLayout!!.container.findViewById<CustomSpinner>(
                                ViewIds.spinnerTrMunicipality
                            ).setSelection(0)
                        } else {
                            binding?.spinnerMunicipality!!.setSelection(0)
                        }

                    }
                    if ("viup".equals(
                            "tr", ignoreCase = true
                        )
                    ) {
                        if (binding?.trLayout!!.container.findViewById<CustomSpinner>(
                                ViewIds.spinnerTrMunicipality
                            ).selectedItem != null
                        ) viewModel.setOutletDistrict(
                            binding?.trLayout!!.container.findViewById<CustomSpinner>(ViewIds.spinnerTrMunicipality).selectedItem.toString()
                        )
                    } else {
                        // As with the city, the stored district is the spinner label, and it is
                        // only written when the spinner has a selected item.
                        if (binding?.spinnerMunicipality?.selectedItem != null) viewModel.outletDistrictName =
                            binding?.spinnerMunicipality?.selectedItem.toString()
                    }
                }
            }

            // The joined description only fills the address field when the field is still empty
            // after the loop, typically when no street_number, street_address or route component
            // was present.
            if (addressDescription.isNotEmpty()) {
                if (binding?.addressEdit?.text.isNullOrEmpty() || binding?.addressEdit?.text.equals(
                        ""
                    )
                ) {
                    binding?.addressEdit!!.setText(addressDescription)
                }
            }
        }
        // Any failure while reading or converting the first result's latitude and longitude is
        // swallowed, which leaves viewModel.latLng at its previous value.
        try {
            viewModel.latLng =
                LatLng(
                    response.locatonAddress.result.firstOrNull()?.geometry?.location?.lat?.toDouble()!!,
                    response.locatonAddress.result.firstOrNull()?.geometry?.location?.long?.toDouble()!!
                )
        } catch (_: Exception) {
        }

        // Markers are refreshed even when the coordinates could not be read, so the map then shows
        // the previous position.
        updateMapMarkers()

        // A postal code is only taken when it is the last component and its first type equals
        // "postal_code" exactly (case-sensitive). A postal code anywhere else in the list is not
        // stored.
        if (response.locatonAddress.result.firstOrNull()!!.address_components.lastOrNull()!!.types.firstOrNull().equals(
                "postal_code", ignoreCase = false
            )
        ) {
            viewModel.setPostalCode(
                response.locatonAddress.result.firstOrNull()!!.address_components.lastOrNull()!!.long_name
            )
        }


    } else if (response.locatonAddress.status == "ZERO_RESULTS") {
        // The toast is wrapped because getString and requireContext throw when the fragment is no
        // longer attached, for example if the response arrives after the user has left the screen.
        try {
            val message = getString(R.string.incorrect_address_entered)
            val context = requireContext()
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e:Exception)
        {
            println(e)
        }
    }
}
