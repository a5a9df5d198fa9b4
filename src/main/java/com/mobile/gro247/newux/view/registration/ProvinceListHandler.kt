package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.ProvinceItems

/** Stores the province list, refreshes the dropdown names, and repopulates the province spinner. */
internal class ProvinceListHandler(private val fragment: AddressRegistrationFragmentNewUx) {

    fun invoke(list: ArrayList<ProvinceItems>) {
        fragment.viewModel.setLoading(false)
        println("provinceResponse::::::$list")
        fragment.provinces = list
        // Names are cleared before refilling so they stay index-aligned with provinces. A spinner
        // position then maps back to the same list entry.
        fragment.provinceNames.clear()
        list.forEach { items ->
            fragment.provinceNames.add(items.name)
        }
        with(fragment) { binding.provinceSpinner.populateOutletTypeSpinner(provinceNames) }
    }
}
