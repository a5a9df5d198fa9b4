/*
 * Fills the city spinner with sub-districts: it stores the list, rebuilds the names in the same
 * order, and attaches a new adapter with this fragment as the click listener. When customerDetails
 * exist, it preselects the item named like the current spinner text.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.view.home.adapter.SpinnerStringAdapter

fun AddressRegistrationFragmentTrNewUx.showSubDistricts(list: ArrayList<SubDistrictItems>) {
    viewModel.setLoading(false)
    println("subDistrictListResponse::::::" + list)
    subDistrictList = list
    subDistrictNames.clear()
    for(item in list){
        // Names are replaced on each call, so the spinner list matches subDistrictList.
        subDistrictNames.add(item.sub_district)
    }
    val adapter = SpinnerStringAdapter(requireContext(), subDistrictNames)
    binding.spinnerCity.setAdapter(adapter)
    binding.spinnerCity.onItemClickListener = this

    if(customerDetails!=null){
        for(item in subDistrictList){
           if(item.sub_district == binding.spinnerCity.text.trim().toString()) {
              // With duplicate names the last match wins, and no match leaves selectedSubDistrict
              // unchanged.
              selectedSubDistrict = item
           }
        }
    }
}
