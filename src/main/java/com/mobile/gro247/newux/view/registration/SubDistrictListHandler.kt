/*
 * Fills the city spinner from a received sub-district list and makes the fragment the spinner's
 * item click listener. For an existing customer, it also finds the item that matches the spinner's
 * current text.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.view.home.adapter.SpinnerStringAdapter

/**
 * Fills the city spinner from the received sub-district list and restores
 * the selected sub-district for an existing customer.
 */
internal class SubDistrictListHandler(private val fragment: THAddressRegistrationFragmentNewUx) {

    fun handle(
        list: java.util.ArrayList<SubDistrictItems>
    ) {
        fragment.viewModel.setLoading(false)
        println("subDistrictListResponse::::::$list")
        fragment.subDistrictItems = list

        // cityNames is not cleared here, so the names are added to any it already holds.
        list.forEachIndexed { index, it ->
            fragment.cityNames.add(it.sub_district)
        }

        fragment.binding.spinnerCity.setAdapter(
            SpinnerStringAdapter(
                fragment.requireContext(),
                fragment.cityNames
            )
        )
        fragment.binding.spinnerCity.setOnItemClickListener(fragment)

        if (fragment.customerDetails != null) {
            // Uses an exact match on the trimmed text. The last match wins, and with no match
            // selectedSubDistrict keeps its earlier value.
            fragment.subDistrictItems.forEachIndexed { index, it ->
                if (it.sub_district == fragment.binding.spinnerCity.text.trim().toString()) {
                    fragment.selectedSubDistrict = it
                }
            }
        }
    }
}
