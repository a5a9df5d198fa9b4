/*
 * Fills the customer-type spinner with the labels of the given address items and picks which one
 * is selected. It first tries to select "Non company", then overrides that with the label matching
 * the first company detail's address type.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import com.mobile.gro247.model.registration.AddressItems
import java.util.Locale

internal suspend fun PHAddressRegistrationFragmentNewUx.handleAddressTypes(addressItems: ArrayList<AddressItems>) {
    viewModel.setLoading(false)
    println("getAddressTypeForTh-Response::::::$addressItems")
    permissionList.clear()
    for (items in addressItems) {
        permissionList.add(items.label)
    }

    outletTypeAdapter = CustomerTypeAdapter(permissionList, requireActivity())
    // indexOf returns -1 when no label equals "Non company" exactly, and that -1 is passed on to
    // setSelection.
    val index: Int = permissionList.indexOf("Non company")
    binding.spinnerCustomerType.visibility = View.VISIBLE
    binding.spinnerCustomerType.adapter = outletTypeAdapter
    binding.spinnerCustomerType.setSelection(index)
    // The selection is set on every match, so if several labels match, the last one wins.
    if (customerDetails != null) {
        var position = 0
        for (data in permissionList) {
            // Both sides are lowercased with the default locale. A null address type never equals
            // a label, so it leaves the earlier selection in place.
            if (data.toString().lowercase(Locale.getDefault()) == customerDetails?.company_details?.firstOrNull()?.address_type?.lowercase(Locale.getDefault())) {
                binding.spinnerCustomerType.setSelection(position)
            }
            position += 1
        }
    }
}
