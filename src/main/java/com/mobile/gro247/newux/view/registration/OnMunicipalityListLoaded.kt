/*
 * Clears loading and rebuilds municipalityNames from the labels of the loaded items, keeping their
 * order.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.AddressItems

internal suspend fun AddressRegistrationFragmentTrNewUx.onMunicipalityListLoaded(it: ArrayList<AddressItems>) {
    viewModel.setLoading(false)
    System.out.println("getAddressTypeForTh-Response::::::" + it)
    // Cleared first so a repeat load replaces the names instead of appending to them; an empty
    // list leaves it empty.
    municipalityNames.clear()
    it.forEachIndexed { _, item ->
        municipalityNames.add(item.label)
    }
    if (customerDetails != null) {
        municipalityNames.forEachIndexed { index, item ->
            // the comparison result is not used
            item.toString().lowercase() == customerDetails?.company_details?.firstOrNull()?.address_type?.lowercase()
        }
    }
}
