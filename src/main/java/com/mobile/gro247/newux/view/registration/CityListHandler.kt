package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.CityItems

/** Stores the city list, refreshes the dropdown names, and repopulates the city spinner. */
internal class CityListHandler(private val fragment: AddressRegistrationFragmentNewUx) {

    fun invoke(list: ArrayList<CityItems>) {
        fragment.viewModel.setLoading(false)
        println("cityResponse::::::$list")
        fragment.cities = list
        // Clearing first keeps cityNames index-aligned with cities, so a spinner position picks
        // the matching entry. An empty list leaves an empty spinner.
        fragment.cityNames.clear()
        list.forEach { items ->
            fragment.cityNames.add(items.name)
        }
        with(fragment) { binding.citySpinner.populateOutletTypeSpinner(cityNames) }
    }
}
