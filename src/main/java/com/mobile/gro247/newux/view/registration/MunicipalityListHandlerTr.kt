/*
 * Fills the billing municipality spinner from a loaded list after switching loading off, then
 * preselects the entry whose code matches the saved preference.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.MunicipalityItems

fun AddressRegistrationFragmentTrNewUx.handleMunicipalityList(municipality: ArrayList<MunicipalityItems>) {
    viewModel.setLoading(false)
    println("municipalityResponse::::::" + municipality)
    // Kept so that a spinner position maps back to its item, because names are added in the same
    // order.
    filteredMunicipalityItems = municipality
    billingDistrictNames.clear()
    for (items in municipality) {
        billingDistrictNames.add(items.name)
    }
    binding.billingMunicipalitySpinner.setupSpinnerAdapter(billingDistrictNames)
    // Preselect the municipality stored in preferences, if any
    preferences.municipalityCode?.takeIf { it.isNotEmpty() }?.apply {
        // Every item is checked, so if codes repeat, the last match decides the selection.
        filteredMunicipalityItems.forEachIndexed { i, municipalityItems ->
            if (municipalityItems.code == preferences.municipalityCode) binding.billingMunicipalitySpinner.setSelection(i)
        }
    }
}
