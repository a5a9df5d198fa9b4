/*
 * Fills the municipality spinner from a response and sets addressType from the chosen
 * municipality. A municipality code saved in preferences selects the matching entry; otherwise the
 * spinner's current name is matched.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.MunicipalityItems

fun PHAddressRegistrationFragmentNewUx.onMunicipalityListReceived(list: ArrayList<MunicipalityItems>) {
    viewModel.setLoading(false)
    println("municipalityResponse::::::$list")
    municipalityList = list
    municipalityNames.clear()
    list.forEach { municipalityItems ->
        municipalityNames.add(municipalityItems.name)
    }
    setSpinnerAdapter(binding.municipalitySpinner, municipalityNames)
    // Every entry whose code equals the saved one is selected and sets addressType, so the last
    // match wins.
    if (!preferences.municipalityCode.isNullOrEmpty()) {
        list.forEachIndexed { index, municipalityItems ->
            if (municipalityItems.code == preferences.municipalityCode) {
                binding.municipalitySpinner.setSelection(index)
                addressType = municipalityItems.id
                // Re-selects the matching entry once per character of its code
                municipalityItems.code.find { c ->
                    binding.municipalitySpinner.setSelection(index)
                    c.equals(Unit)
                }

                binding.municipalitySpinner.setSelection(index)
            }
        }
    } else {
        // If no name matches, addressType keeps its previous value.
        list.forEachIndexed { index, municipalityItems ->
            if (municipalityItems.name == binding.municipalitySpinner.selectedItem) {
                addressType = municipalityItems.id
            }
        }
    }
}
