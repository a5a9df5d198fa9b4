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
    // When a city is already set, it is replaced by the first list entry, so the else branch runs
    // only for a blank city and its contains check cannot then match.
    if (cityList.isNotEmpty() && viewModel.outletCity.isNotBlank()) {
        viewModel.outletCity = cityList[0]
    } else if (cityList.isNotEmpty() && cityList.contains(viewModel.outletCity)) {
        val index = cityList.indexOf(viewModel.outletCity)
        binding!!.spinnerCity.setSelection(index)
    }
}
