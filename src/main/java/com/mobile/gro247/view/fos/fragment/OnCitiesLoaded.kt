package com.mobile.gro247.view.fos.fragment

import com.mobile.gro247.model.registration.CityItems

/**
 * Stores the loaded cities, fills the city spinner with their names and restores a selection.
 */
internal suspend fun NewProspectOutletDetailsFragment.onCitiesLoaded(it: ArrayList<CityItems>) {
    viewModel.setLoading(false)
    println("cityResponse::::::$it")
    cities = it
    cityList.clear()
    for (cities in it) {
        cityList.add(cities.name)
    }
    setOutletTypeAdapter(binding!!.spinnerCity, cityList)
    // When no city is set yet, the first list entry is used; otherwise the spinner
    // is moved to the city already held.
    if (cityList.isNotEmpty() && viewModel.outletCity.isBlank()) {
        viewModel.outletCity = cityList[0]
    } else if (cityList.isNotEmpty() && cityList.contains(viewModel.outletCity)) {
        val index = cityList.indexOf(viewModel.outletCity)
        binding!!.spinnerCity.setSelection(index)
    }
}
