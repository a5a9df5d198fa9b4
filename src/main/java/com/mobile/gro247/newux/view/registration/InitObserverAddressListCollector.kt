/*
 * Fills the customer-type spinner from each emitted list of address items. Loading is turned off,
 * and the fragment's shared outletTypeNames list is rebuilt from the item labels. A new dropdown
 * adapter is then bound to the spinner. The "Non company" entry is selected first, then any label
 * that matches the customer's first company address type.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import com.mobile.gro247.model.registration.AddressItems
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class InitObserverAddressListCollector(val fragment : AddressRegistrationFragmentNewUx) :
    FlowCollector<ArrayList<AddressItems>> {
    override suspend fun emit(it: ArrayList<AddressItems>) {
        fragment.viewModel.setLoading(false)
        println("getAddressTypeForTh-Response::::::$it")
        // Clearing first stops labels from an earlier emission from building up, because the
        // fragment holds this list between emissions.
        fragment.outletTypeNames.clear()
        it.forEach { item ->
            fragment.outletTypeNames.add(item.label)
        }
        val typeAccountAdapter = fragment.binding.spinnerCustomerType
        fragment.outletTypeAdapter =
            ItemDropDownAdapter(fragment.outletTypeNames, fragment.requireActivity())
        fragment.binding.spinnerCustomerType.visibility = View.VISIBLE
        typeAccountAdapter.adapter = fragment.outletTypeAdapter
        // indexOf returns -1 when no label equals "Non company" exactly, including case.
        val nonCompanyIndex = fragment.outletTypeNames.indexOf("Non company")
        typeAccountAdapter.setSelection(nonCompanyIndex)

        // Preselect the type that matches the customer's first company address
        fragment.customerDetails?.let { customer ->
            fragment.outletTypeNames.forEachIndexed { index, typeName ->
                if (typeName.lowercase(Locale.getDefault()) == customer.company_details?.firstOrNull()?.address_type?.lowercase(Locale.getDefault())) {
                    fragment.binding.spinnerCustomerType.setSelection(index)
                }
            }
        }
    }
}
