/*
 * Stores a fetched municipality list, shows its names in the shipping municipality spinner and
 * reselects the saved municipality.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.MunicipalityItems

internal suspend fun AddressRegistrationFragmentTrNewUx.applyMunicipalityItems(municipalityList: ArrayList<MunicipalityItems>) {
    viewModel.setLoading(false)
    println("municipalityResponse::::::$municipalityList")
    municipalityItems = municipalityList
    districtNames.clear()
    municipalityList.forEach { it: MunicipalityItems ->
        districtNames.add(it.name)
    }
    setSpinnerAdapter(binding.shippingMunicipalitySpinner, districtNames)
    // Preselect the saved municipality
    if (!preferences.municipalityCode.isNullOrEmpty()) {
        // Unlike the city lookup this matches by code, not name; spinner position equals list
        // index because districtNames follows the same order, and the last matching code wins.
        municipalityItems.forEachIndexed { index, item ->
            if (item.code == preferences.municipalityCode) {
                binding.shippingMunicipalitySpinner.setSelection(index)
            }
        }
    }
}
