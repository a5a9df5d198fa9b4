/*
 * Stores the filtered county list and shows its names in the billing region spinner, using fields
 * separate from the shipping lists so each spinner keeps its own entries.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.CountyItems

internal suspend fun AddressRegistrationFragmentTrNewUx.applyFilteredCountyItems(
    filterCountyList: ArrayList<CountyItems>,
) {
    viewModel.setLoading(false)
    println("provinceResponse::::::$filterCountyList")
    filteredCountyItems = filterCountyList
    billingRegionNames.clear()
    filterCountyList.forEach { items: CountyItems ->
        billingRegionNames.add(items.name)
    }
    setSpinnerAdapter(binding.billingCountrySpinner, billingRegionNames)
}
