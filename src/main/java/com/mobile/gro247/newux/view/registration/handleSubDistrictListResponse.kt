/*
 * Loads sub-district items into the spinnerCity dropdown. The items replace subDistricts, and
 * their names are rebuilt into subDistrictNames. A SpinnerStringAdapter over those names is
 * attached, so a clicked position indexes both lists.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.view.home.adapter.SpinnerStringAdapter

fun AddressRegistrationFragmentNewUx.handleSubDistrictListResponse(it: ArrayList<SubDistrictItems>) {
    viewModel.setLoading(false)
    System.out.println("subDistrictListResponse::::::$it")
    subDistricts = it
    // Names are reset before being appended, so positions match subDistricts.
    subDistrictNames.clear()
    it.forEachIndexed { _, subdist ->
        subDistrictNames.add(subdist.sub_district)
    }
    val subDistrictAdapter = SpinnerStringAdapter(
        requireContext(),
        subDistrictNames
    )
    binding.spinnerCity.setAdapter(subDistrictAdapter)
    // Item clicks are routed to this fragment as an item click listener.
    binding.spinnerCity.onItemClickListener = this
    if(customerDetails!=null){
        subDistricts.forEachIndexed { _, subdistitem ->
            // The comparison result is not used
            subdistitem.sub_district.equals(binding.spinnerCity.text.trim().toString())
        }
    }
}
