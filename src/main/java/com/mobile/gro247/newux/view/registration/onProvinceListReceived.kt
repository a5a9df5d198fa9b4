/*
 * Fills the province spinner from a province list response, clearing provinceNames first.
 * onProvinceDetailReceived later reads provinceNames to find the index to select.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.ProvinceItems

fun PHAddressRegistrationFragmentNewUx.onProvinceListReceived(list: ArrayList<ProvinceItems>) {
    viewModel.setLoading(false)
    println("provinceResponse::::::$list")
    provinceList = list
    provinceNames.clear()
    list.forEach {
        provinceNames.add(it.name)
    }
    setSpinnerAdapter(binding.provinceSpinner, provinceNames)
}
