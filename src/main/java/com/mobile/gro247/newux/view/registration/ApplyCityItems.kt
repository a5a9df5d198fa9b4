/*
 * Stores a fetched city list, rebuilds the names shown in both the shipping and billing city
 * spinners, and reselects the saved city in the shipping spinner.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.CityItems

internal suspend fun AddressRegistrationFragmentTrNewUx.applyCityItems(cityList: ArrayList<CityItems>) {
    viewModel.setLoading(false)
    println("cityResponse::::::$cityList")
    cityItems = cityList
    cityNames.clear()
    cityList.forEach { it: CityItems ->
        cityNames.add(it.name)
    }
    setSpinnerAdapter(binding.shippingCitySpinner, cityNames)
    setSpinnerAdapter(binding.billingCitySpinner, cityNames)
    // Preselect the saved city in the shipping spinner
    if (!preferences.city.isNullOrEmpty()) {
        // Indices match spinner positions because cityNames follows cityItems order; with
        // duplicate names the last match stays selected.
        cityItems.forEachIndexed { index, item ->
            if (item.name == preferences.city) {
                binding.shippingCitySpinner.setSelection(index)
            }
        }
    }
}
