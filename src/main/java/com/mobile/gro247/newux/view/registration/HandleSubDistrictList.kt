/*
 * Fills the sub-district spinner from a fetched list. It stores the list and rebuilds the names
 * the adapter shows. When customer details exist, it picks the entry matching the spinner's
 * current text.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.view.home.adapter.SpinnerStringAdapter

fun PHAddressRegistrationFragmentNewUx.handleSubDistrictList(response: ArrayList<SubDistrictItems>) {
    viewModel.setLoading(false)
    println("subDistrictListResponse::::::$response")
    subDistrictList = response
    // The list is cleared first so that repeated responses do not append duplicate names.
    subDistrictNames.clear()
    for (i in subDistrictList!!) {
        subDistrictNames.add(i!!.sub_district)

    }
    binding.spinnerCity.apply {
        setAdapter(
            SpinnerStringAdapter(
                requireContext(), subDistrictNames
            )
        )
        // The fragment itself receives the spinner's item clicks.
        setOnItemClickListener(this@handleSubDistrictList)
    }
    if (customerDetails != null) {
        // Matching is exact and case-sensitive against the trimmed text. The last match wins, and
        // with no match selectedSubDistrict keeps its previous value.
        for (postcodeList in subDistrictList!!) {
            if (postcodeList!!.sub_district.equals(
                    binding.spinnerCity.text.trim().toString()
                )
            ) {
                selectedSubDistrict =
                    postcodeList
            }
        }
    }

}
