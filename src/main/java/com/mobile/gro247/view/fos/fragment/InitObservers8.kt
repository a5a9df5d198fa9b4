package com.mobile.gro247.view.fos.fragment

import com.mobile.gro247.model.registration.MunicipalityItems

private suspend fun NewProspectOutletDetailsPHTHFragment.initObservers8(
    municipalityResponse: ArrayList<MunicipalityItems>
) {
    viewModel.setLoading(false)
    println("municipalityResponse::::::${municipalityResponse}")
    // Clearing first keeps a repeated response from appending duplicates to the spinner list.
    municipalityList.clear()
    municipalityResponse.forEach {
        municipalityList.add(it.name)
    }
    setupSpinnerAdapter(binding?.spinnerDistrict!!, municipalityList)
    if (municipalityList.isNotEmpty()) {
        // The first municipality becomes the outlet district only when the current one is not in
        // the list, so the next check always finds it and selects its index.
        if (!municipalityList.contains(viewModel.outletDistrict)) {
            viewModel.setOutletDistrict(municipalityList[0])
        }
        municipalityList.let { province ->
            if (province.contains(viewModel.outletDistrict)) {
                val index = province.indexOf(viewModel.outletDistrict)
                binding?.spinnerDistrict!!.setSelection(index)
            }
        }

    }
}
