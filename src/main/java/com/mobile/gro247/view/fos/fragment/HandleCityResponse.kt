package com.mobile.gro247.view.fos.fragment

import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.widget.CustomSpinner

/**
 * Replaces the city choices with the response; an empty list leaves the spinner empty and no city
 * is preset.
 */
internal fun NewProspectOutletDetailsFragment.handleCityResponse(response: ArrayList<CityItems>) {
    viewModel.setLoading(false)
    println("cityResponse::::::${response.toString()}")

    cities = response
    // Cleared first so names from an earlier response do not stay alongside the new ones.
    cityList.clear()
    cities.forEach {
        cityList.add(it.name)

    }
    val spinner: CustomSpinner = binding!!.trLayout.container.findViewById(ViewIds.spinnerTrCity)
    setOutletTypeAdapter(spinner, cityList)

    val vr: CustomSpinner = binding!!.trLayout.container.findViewById(ViewIds.spinnerTrCity)

    setupSpinnerListener(vr)

    // A non-empty list presets the first city only when no city has been chosen yet; otherwise
    // the chosen city is restored in the spinner.
    if (cityList.isNotEmpty() && viewModel.outletCity.isBlank()) {
        viewModel.setOutletCity(cityList[0])
    } else if (cityList.isNotEmpty()) {
        if (cityList.contains(viewModel.outletCity)) {
            val index = cityList.indexOf(viewModel.outletCity)
            binding?.trLayout!!.container.findViewById<CustomSpinner>(ViewIds.spinnerTrCity)
                .setSelection(index)
        }
    }

}
