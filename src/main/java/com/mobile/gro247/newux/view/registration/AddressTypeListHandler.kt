/*
 * Fills the customer type spinner from received address items: their labels go into districtNames
 * and are wrapped in a THCustomerTypeAdapter. "Non company" is selected by default, and an
 * existing customer's type overrides it.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import com.mobile.gro247.model.registration.AddressItems
import java.util.Locale

/**
 * Fills the customer type spinner from the received address types and selects
 * the existing customer's type, defaulting to "Non company".
 */
internal class AddressTypeListHandler(private val fragment: THAddressRegistrationFragmentNewUx) {

    fun handle(
        list: java.util.ArrayList<AddressItems>
    ) {
        fragment.viewModel.setLoading(false)
        println("getAddressTypeForTh-Response::::::$list")

        // Cleared so that a repeated response replaces the labels rather than adding to them.
        fragment.districtNames.clear()
        list.forEachIndexed { index, it ->
            fragment.districtNames.add(it.label)
        }

        val spinner = fragment.binding.spinnerCustomerType
        fragment.suggestionAdapter = THCustomerTypeAdapter(
            fragment.districtNames,
            fragment.requireActivity()
        )

        fragment.binding.spinnerCustomerType.visibility = View.VISIBLE
        spinner.adapter = fragment.suggestionAdapter

        spinner.setSelection(fragment.districtNames.indexOf("Non company"))
        if (fragment.customerDetails != null) {
            // Compares both sides lowercased with the default locale against the first company
            // entry's address_type. The loop does not stop at a match, so the last match wins, and
            // a null type leaves the default selected.
            fragment.districtNames.forEachIndexed { index, it ->
                if (it.lowercase(Locale.getDefault()) == fragment.customerDetails?.company_details?.firstOrNull()?.address_type?.lowercase(Locale.getDefault())) {
                    fragment.binding.spinnerCustomerType.setSelection(index)
                }
            }
        }
    }
}
