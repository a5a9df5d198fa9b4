/*
 * Loads the pair's first list into the city spinner and keeps the second as districtList.
 */
package com.mobile.gro247.view.fos.fragment

private suspend fun NewProspectOutletDetailsPHTHFragment.initObservers7(
    cityAndDistrict: Pair<ArrayList<String>,ArrayList<String>>
) {
    cityAndDistrict.first.let { it1 -> setupSpinnerAdapter(binding?.spinnerCity!!, it1) }
    this.districtList = cityAndDistrict.second
}
