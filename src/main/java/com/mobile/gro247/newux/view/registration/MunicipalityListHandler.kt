/*
 * Turns a fetched municipality list into spinner entries, keeping the fragment's districtNames in
 * the same order as the list.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.MunicipalityItems

/**
 * Refreshes the municipality names, repopulates the municipality spinner, and then calls
 * [AddressRegistrationFragmentNewUx.selectDistrictPosition].
 */
internal class MunicipalityListHandler(
    private val fragment: AddressRegistrationFragmentNewUx
) {

    fun invoke(list: ArrayList<MunicipalityItems>) {
        fragment.viewModel.setLoading(false)
        println("municipalityResponse::::::$list")
        // Clearing first stops names from an earlier response piling up; an empty list passes an
        // empty name list to the spinner.
        fragment.districtNames.clear()
        list.forEach { items ->
            fragment.districtNames.add(items.name)
        }
        with(fragment) { binding.municipalitySpinner.populateOutletTypeSpinner(districtNames) }
        fragment.selectDistrictPosition()
    }
}
