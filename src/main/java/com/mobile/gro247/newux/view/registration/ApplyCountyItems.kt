/*
 * Stores a fetched county list and shows its names in the shipping region spinner, after turning
 * off the loading state.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.CountyItems

internal suspend fun AddressRegistrationFragmentTrNewUx.applyCountyItems(countyList: ArrayList<CountyItems>) {
    viewModel.setLoading(false)
    println("provinceResponse::::::$countyList")
    countyItems = countyList
    regionNames.clear()
    countyList.forEach { items: CountyItems ->
        regionNames.add(items.name)
    }
    setSpinnerAdapter(binding.shippingCountrySpinner, regionNames)
}
