/*
 * Fills the city spinner from a city list response, clearing earlier names first so that repeated
 * responses do not append duplicates.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.CityItems

fun PHAddressRegistrationFragmentNewUx.onCityListReceived(list: ArrayList<CityItems>) {
    viewModel.setLoading(false)
    println("cityResponse::::::$list")
    cityList = list
    cityNames.clear()
    list.forEach {
        cityNames.add(it.name)
    }
    setSpinnerAdapter(binding.citySpinner, cityNames)
}
